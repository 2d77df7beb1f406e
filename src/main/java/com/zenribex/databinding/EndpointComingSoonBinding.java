/*
 * Binds a layout made of a single LinearLayout root, exposed both through getRoot and as the
 * comingSoon field. No child views are looked up, so binding cannot fail on a missing ID.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class EndpointComingSoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comingSoon;

  private EndpointComingSoonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comingSoon) {
    this.rootView = rootView;
    this.comingSoon = comingSoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.endpoint_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointComingSoonBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what reports a null root by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view; a root that is not a LinearLayout throws ClassCastException here.
    LinearLayout comingSoon = (LinearLayout) rootView;

    return new EndpointComingSoonBinding((LinearLayout) rootView, comingSoon);
  }
}
