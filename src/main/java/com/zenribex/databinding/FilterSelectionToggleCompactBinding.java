/*
 * Holds typed references into the filter_selection_toggle_compact layout: a ConstraintLayout root
 * with a barrier, check box, label and switch beneath it. Both inflate overloads funnel into bind.
 * bind casts the root, then looks up the four children in a fixed order. It returns the holder, or
 * throws naming the first ID it could not find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenribex.R;

public final class FilterSelectionToggleCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root layout itself, not a child, because bind passes the same cast root for both
   * rootView and this field.
   */
  @NonNull
  public final ConstraintLayout selectionHeader;

  /**
   * A Barrier only positions other views, yet bind still requires it, so a layout without it fails
   * to bind.
   */
  @NonNull
  public final Barrier selectionToggleBarrier;

  @NonNull
  public final CheckBox selectionToggleCheckBox;

  @NonNull
  public final TextView selectionToggleLabel;

  @NonNull
  public final SwitchMaterial selectionToggleSwitch;

  private FilterSelectionToggleCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectionHeader, @NonNull Barrier selectionToggleBarrier,
      @NonNull CheckBox selectionToggleCheckBox, @NonNull TextView selectionToggleLabel,
      @NonNull SwitchMaterial selectionToggleSwitch) {
    this.rootView = rootView;
    this.selectionHeader = selectionHeader;
    this.selectionToggleBarrier = selectionToggleBarrier;
    this.selectionToggleCheckBox = selectionToggleCheckBox;
    this.selectionToggleLabel = selectionToggleLabel;
    this.selectionToggleSwitch = selectionToggleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectionToggleCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectionToggleCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets a given parent supply layout parameters without adding the
    // view. The optional addView below does the adding and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.filter_selection_toggle_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectionToggleCompactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than with the missing-view message.
      ConstraintLayout view = (ConstraintLayout) rootView;
      // Lookups run in this order, so if both the barrier and the switch are missing, the message
      // names selection_toggle_barrier.
      id = R.id.selection_toggle_barrier;
      // findChildViewById searches only beneath the root, and the assignment casts the result to
      // the declared type, so a view of another class under this ID throws ClassCastException.
      Barrier selectionToggleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (selectionToggleBarrier == null) {
        break missingId;
      }

      id = R.id.selection_toggle_check_box;
      CheckBox selectionToggleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectionToggleCheckBox == null) {
        break missingId;
      }

      id = R.id.selection_toggle_label;
      TextView selectionToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectionToggleLabel == null) {
        break missingId;
      }

      id = R.id.selection_toggle_switch;
      SwitchMaterial selectionToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectionToggleSwitch == null) {
        break missingId;
      }

      return new FilterSelectionToggleCompactBinding((ConstraintLayout) rootView, view,
          selectionToggleBarrier, selectionToggleCheckBox, selectionToggleLabel,
          selectionToggleSwitch);
    }
    // id still holds the ID whose lookup broke out of the block, and getResourceName renders it in
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
