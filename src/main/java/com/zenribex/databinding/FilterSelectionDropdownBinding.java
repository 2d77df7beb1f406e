/*
 * Holds typed references for the filter selection dropdown layout: a label and a
 * ZenribexExposedDropDown, with the LinearLayout root also exposed as filterStatusRange. The
 * inflate overloads inflate filter_selection_dropdown and pass the result to bind. bind then
 * requires the root to be a LinearLayout and both child views to be present.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.common.ZenribexExposedDropDown;

public final class FilterSelectionDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterStatusRange;

  @NonNull
  public final TextView selectionLabel;

  @NonNull
  public final ZenribexExposedDropDown selectionSpinner;

  private FilterSelectionDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterStatusRange, @NonNull TextView selectionLabel,
      @NonNull ZenribexExposedDropDown selectionSpinner) {
    this.rootView = rootView;
    this.filterStatusRange = filterStatusRange;
    this.selectionLabel = selectionLabel;
    this.selectionSpinner = selectionSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, because attachToRoot is false; attaching
    // happens by hand when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_selection_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectionDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // filterStatusRange is the root itself, not a child, so it needs no lookup and cannot be
      // missing. The cast throws ClassCastException if the root is not a LinearLayout, and
      // afterwards this field and rootView refer to the same object.
      LinearLayout filterStatusRange = (LinearLayout) rootView;

      // Child lookups start here; the label is checked first, so if both views are missing the
      // exception names selection_label.
      id = R.id.selection_label;
      TextView selectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectionLabel == null) {
        break missingId;
      }

      id = R.id.selection_spinner;
      ZenribexExposedDropDown selectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectionSpinner == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as filterStatusRange.
      return new FilterSelectionDropdownBinding((LinearLayout) rootView, filterStatusRange,
          selectionLabel, selectionSpinner);
    }
    // id still holds the lookup that failed, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
