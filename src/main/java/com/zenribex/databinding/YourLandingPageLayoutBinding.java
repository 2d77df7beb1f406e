/*
 * Wraps the your_landing_page_layout layout, whose root is a YourLandingPageView. It has no child
 * fields, so binding only checks and casts the root. inflate creates the tree, attaches it to
 * parent when asked, and passes it to bind.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.YourLandingPageView;

public final class YourLandingPageLayoutBinding implements ViewBinding {
  @NonNull
  private final YourLandingPageView rootView;

  private YourLandingPageLayoutBinding(@NonNull YourLandingPageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YourLandingPageView getRoot() {
    return rootView;
  }

  @NonNull
  public static YourLandingPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourLandingPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.your_landing_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourLandingPageLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path; the only checks are this null test and
    // the cast, which throws ClassCastException if the root is not a YourLandingPageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YourLandingPageLayoutBinding((YourLandingPageView) rootView);
  }
}
