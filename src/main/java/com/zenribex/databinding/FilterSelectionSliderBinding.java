/*
 * Wraps a layout whose root is a CalloutSeekbar, exposing it both as the root and as
 * selectionSlider. bind does no child lookups; it checks the view for null and casts it. The
 * inflate overloads inflate filter_selection_slider and then call bind.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;
import com.zenribex.core.CalloutSeekbar;

public final class FilterSelectionSliderBinding implements ViewBinding {
  @NonNull
  private final CalloutSeekbar rootView;

  @NonNull
  public final CalloutSeekbar selectionSlider;

  private FilterSelectionSliderBinding(@NonNull CalloutSeekbar rootView,
      @NonNull CalloutSeekbar selectionSlider) {
    this.rootView = rootView;
    this.selectionSlider = selectionSlider;
  }

  @Override
  @NonNull
  public CalloutSeekbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectionSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectionSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the slider joins the parent only through the attachToParent
    // branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_selection_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectionSliderBinding bind(@NonNull View rootView) {
    // Explicit check, since no child lookup would otherwise catch a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The slider is the layout's root, so this is a cast, not a lookup; selectionSlider and
    // rootView end up as the same object, and a view of any other type throws ClassCastException.
    CalloutSeekbar selectionSlider = (CalloutSeekbar) rootView;

    return new FilterSelectionSliderBinding((CalloutSeekbar) rootView, selectionSlider);
  }
}
