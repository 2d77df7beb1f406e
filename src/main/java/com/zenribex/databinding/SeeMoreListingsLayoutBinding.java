/*
 * Wraps a layout whose whole content is a single Button, so bind has no ids to search: it rejects
 * a null root, casts it to Button and stores it for getRoot.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class SeeMoreListingsLayoutBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private SeeMoreListingsLayoutBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreListingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMoreListingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The Button itself is the inflated root, so it is what gets attached and bound.
    View root = inflater.inflate(R.layout.see_more_listings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreListingsLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null view before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeeMoreListingsLayoutBinding((Button) rootView);
  }
}
