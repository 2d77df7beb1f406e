/*
 * Binds the filter_selection_toggle_primary layout, whose ConstraintLayout root holds a badge, an
 * icon, a check box, a label and a material switch. Callers inflate it detached or into an
 * optional parent, or bind an existing view. bind looks up five children in order and fails on the
 * first one absent. The root itself serves as both rootView and selectionHeader, so those two
 * fields refer to the same object.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenribex.R;

public final class FilterSelectionTogglePrimaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView proBadge;

  /**
   * Always the same instance as rootView; see bind.
   */
  @NonNull
  public final ConstraintLayout selectionHeader;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final CheckBox selectionToggleCheckBox;

  @NonNull
  public final TextView selectionToggleLabel;

  @NonNull
  public final SwitchMaterial selectionToggleSwitch;

  private FilterSelectionTogglePrimaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView proBadge, @NonNull ConstraintLayout selectionHeader,
      @NonNull ImageView selectionIcon, @NonNull CheckBox selectionToggleCheckBox,
      @NonNull TextView selectionToggleLabel, @NonNull SwitchMaterial selectionToggleSwitch) {
    this.rootView = rootView;
    this.proBadge = proBadge;
    this.selectionHeader = selectionHeader;
    this.selectionIcon = selectionIcon;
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
  public static FilterSelectionTogglePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectionTogglePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned view is the layout's own root; addView then
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_selection_toggle_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectionTogglePrimaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id naming that view; for example a missing
    // selectionToggleLabel after three successful lookups leaves id at R.id.selectionToggleLabel.
    missingId: {
      id = R.id.proBadge;
      TextView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      // The header is the root view itself rather than a child, so it is cast instead of looked up
      // and needs no id check; a root of another type throws ClassCastException here.
      ConstraintLayout selectionHeader = (ConstraintLayout) rootView;

      id = R.id.selectionIcon;
      ImageView selectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionIcon == null) {
        break missingId;
      }

      id = R.id.selectionToggleCheckBox;
      CheckBox selectionToggleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectionToggleCheckBox == null) {
        break missingId;
      }

      id = R.id.selectionToggleLabel;
      TextView selectionToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectionToggleLabel == null) {
        break missingId;
      }

      id = R.id.selectionToggleSwitch;
      SwitchMaterial selectionToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectionToggleSwitch == null) {
        break missingId;
      }

      // This root cast repeats the one made for selectionHeader and cannot fail once that one has
      // succeeded.
      return new FilterSelectionTogglePrimaryBinding((ConstraintLayout) rootView, proBadge,
          selectionHeader, selectionIcon, selectionToggleCheckBox, selectionToggleLabel,
          selectionToggleSwitch);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
