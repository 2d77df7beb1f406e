/*
 * Binds a layout whose root is a LinearLayout with no required children. Both inflate overloads
 * end in bind, which only null-checks and casts the root.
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

public final class ViewCommuteSearchParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so both fields hold the one LinearLayout.
   */
  @NonNull
  public final LinearLayout commuteSearchParent;

  private ViewCommuteSearchParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commuteSearchParent) {
    this.rootView = rootView;
    this.commuteSearchParent = commuteSearchParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommuteSearchParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommuteSearchParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so bind gets the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_commute_search_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommuteSearchParentBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced at runtime; it also keeps the cast below
    // from running on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout commuteSearchParent = (LinearLayout) rootView;
    return new ViewCommuteSearchParentBinding((LinearLayout) rootView, commuteSearchParent);
  }
}
