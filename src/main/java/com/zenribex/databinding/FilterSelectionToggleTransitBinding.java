/*
 * Binds filter_selection_toggle_transit, a ConstraintLayout root with a MaterialCheckBox and a
 * label beneath it; unlike the compact toggle it has no switch or barrier. Both inflate overloads
 * lead to bind. bind casts the root, finds the two children in order and returns the holder, or
 * throws naming the absent ID.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenribex.R;

public final class FilterSelectionToggleTransitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout selectionHeader;

  /**
   * The field is typed as MaterialCheckBox, so a plain CheckBox under selection_toggle_check_box
   * fails the cast at lookup with ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox selectionToggleCheckBox;

  @NonNull
  public final TextView selectionToggleLabel;

  private FilterSelectionToggleTransitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectionHeader,
      @NonNull MaterialCheckBox selectionToggleCheckBox, @NonNull TextView selectionToggleLabel) {
    this.rootView = rootView;
    this.selectionHeader = selectionHeader;
    this.selectionToggleCheckBox = selectionToggleCheckBox;
    this.selectionToggleLabel = selectionToggleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectionToggleTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectionToggleTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets a given parent supply layout parameters only. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.filter_selection_toggle_transit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectionToggleTransitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout view = (ConstraintLayout) rootView;
      // If the check box and the label are both missing, this earlier lookup decides the message.
      id = R.id.selection_toggle_check_box;
      MaterialCheckBox selectionToggleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectionToggleCheckBox == null) {
        break missingId;
      }

      id = R.id.selection_toggle_label;
      TextView selectionToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectionToggleLabel == null) {
        break missingId;
      }

      return new FilterSelectionToggleTransitBinding((ConstraintLayout) rootView, view,
          selectionToggleCheckBox, selectionToggleLabel);
    }
    // id holds the ID of the lookup that returned null, rendered by getResourceName as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
