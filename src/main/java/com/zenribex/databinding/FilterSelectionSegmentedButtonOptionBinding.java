/*
 * Wraps a layout whose root is a single MaterialButton, one segmented button option, and exposes
 * it only through getRoot. With no children to find, bind just checks for null and casts the root.
 * The inflate overloads inflate filter_selection_segmented_button_option and pass it to bind.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;

public final class FilterSelectionSegmentedButtonOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private FilterSelectionSegmentedButtonOptionBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectionSegmentedButtonOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectionSegmentedButtonOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the button is added by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_selection_segmented_button_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectionSegmentedButtonOptionBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no lookup runs that would otherwise fail; a root
    // that is not a MaterialButton throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FilterSelectionSegmentedButtonOptionBinding((MaterialButton) rootView);
  }
}
