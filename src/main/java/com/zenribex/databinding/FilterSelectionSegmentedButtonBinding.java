/*
 * Holds typed references for a segmented button filter selection: a MaterialButtonToggleGroup and
 * its label inside a LinearLayout root. The inflate overloads inflate
 * filter_selection_segmented_button and call bind, which finds both children and throws on the
 * first one missing. The toggle group is only located here; any buttons it holds are not bound by
 * this class.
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

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zenribex.R;

public final class FilterSelectionSegmentedButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup selectionButtonGroup;

  @NonNull
  public final TextView selectionButtonLabel;

  private FilterSelectionSegmentedButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonToggleGroup selectionButtonGroup,
      @NonNull TextView selectionButtonLabel) {
    this.rootView = rootView;
    this.selectionButtonGroup = selectionButtonGroup;
    this.selectionButtonLabel = selectionButtonLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectionSegmentedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectionSegmentedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the attachToParent branch, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_selection_segmented_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectionSegmentedButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing view breaks out of the block with id naming it, so the exception below reports
      // that view.
      id = R.id.selection_button_group;
      MaterialButtonToggleGroup selectionButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectionButtonGroup == null) {
        break missingId;
      }

      id = R.id.selection_button_label;
      TextView selectionButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectionButtonLabel == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FilterSelectionSegmentedButtonBinding((LinearLayout) rootView,
          selectionButtonGroup, selectionButtonLabel);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
