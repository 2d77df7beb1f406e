/*
 * Binds the subscription ads hub activity layout, a ConstraintLayout holding a ProgressBar and a
 * FrameLayout. The inflate methods inflate the layout and pass its root to bind, which requires
 * both children and otherwise throws a NullPointerException naming the first one missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class SubscriptionAdsHubActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout tabContent;

  private SubscriptionAdsHubActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull FrameLayout tabContent) {
    this.rootView = rootView;
    this.progress = progress;
    this.tabContent = tabContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionAdsHubActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionAdsHubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; attaching is done by addView so that bind gets the layout
    // root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.subscription_ads_hub_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionAdsHubActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is progress then tab_content; if both are absent only progress is reported.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      // The cast requires the bound view to be the ConstraintLayout root.
      return new SubscriptionAdsHubActivityBinding((ConstraintLayout) rootView, progress,
          tabContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
