/*
 * Holds typed references for a range filter selection: a min and a max ZenribexExposedDropDown
 * inside a LinearLayout root, which is also exposed as filterStatusRange. The inflate overloads
 * inflate filter_selection_range and hand the result to bind. bind casts the root and finds both
 * dropdowns, throwing on the first one missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.common.ZenribexExposedDropDown;

public final class FilterSelectionRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterStatusRange;

  @NonNull
  public final ZenribexExposedDropDown selectionMaxSpinner;

  @NonNull
  public final ZenribexExposedDropDown selectionMinSpinner;

  private FilterSelectionRangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterStatusRange,
      @NonNull ZenribexExposedDropDown selectionMaxSpinner,
      @NonNull ZenribexExposedDropDown selectionMinSpinner) {
    this.rootView = rootView;
    this.filterStatusRange = filterStatusRange;
    this.selectionMaxSpinner = selectionMaxSpinner;
    this.selectionMinSpinner = selectionMinSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectionRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectionRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false; it is attached by hand
    // when attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.filter_selection_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectionRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as filterStatusRange, so this is a cast, not a lookup; a non-LinearLayout
      // root throws ClassCastException.
      LinearLayout filterStatusRange = (LinearLayout) rootView;

      // Max is looked up before min, so if both are absent the exception names
      // selection_max_spinner.
      id = R.id.selection_max_spinner;
      ZenribexExposedDropDown selectionMaxSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectionMaxSpinner == null) {
        break missingId;
      }

      id = R.id.selection_min_spinner;
      ZenribexExposedDropDown selectionMinSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectionMinSpinner == null) {
        break missingId;
      }

      // rootView fills both the root and the filterStatusRange slot.
      return new FilterSelectionRangeBinding((LinearLayout) rootView, filterStatusRange,
          selectionMaxSpinner, selectionMinSpinner);
    }
    // id keeps the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
