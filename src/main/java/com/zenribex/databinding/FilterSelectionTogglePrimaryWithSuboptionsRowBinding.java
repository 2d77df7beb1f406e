/*
 * Binds the filter_selection_toggle_primary_with_suboptions_row layout, a LinearLayout root under
 * which eleven views are found by ID. These are an icon group, badges, an icon, a header, a label,
 * a check box, a switch and two sub-option containers. inflate funnels into bind, which resolves
 * the children in declaration order and casts the root only after all of them are found. A missing
 * child is therefore reported before a wrong root type is noticed. Every field is required, so a
 * layout lacking any of these IDs cannot be bound.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenribex.R;

public final class FilterSelectionTogglePrimaryWithSuboptionsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iconGroup;

  @NonNull
  public final LinearLayout multiSelectSubOptions;

  @NonNull
  public final ImageView nycBadge;

  @NonNull
  public final ImageView openLabel;

  @NonNull
  public final TextView proBadge;

  /**
   * Here selectionHeader is a child looked up by ID, whereas the compact and transit toggle
   * bindings use the root itself for this field.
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

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked. The LinearLayout in
   * multiSelectSubOptions applies no such rule.
   */
  @NonNull
  public final RadioGroup singleSelectSubOptions;

  private FilterSelectionTogglePrimaryWithSuboptionsRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iconGroup, @NonNull LinearLayout multiSelectSubOptions,
      @NonNull ImageView nycBadge, @NonNull ImageView openLabel, @NonNull TextView proBadge,
      @NonNull ConstraintLayout selectionHeader, @NonNull ImageView selectionIcon,
      @NonNull CheckBox selectionToggleCheckBox, @NonNull TextView selectionToggleLabel,
      @NonNull SwitchMaterial selectionToggleSwitch,
      @NonNull RadioGroup singleSelectSubOptions) {
    this.rootView = rootView;
    this.iconGroup = iconGroup;
    this.multiSelectSubOptions = multiSelectSubOptions;
    this.nycBadge = nycBadge;
    this.openLabel = openLabel;
    this.proBadge = proBadge;
    this.selectionHeader = selectionHeader;
    this.selectionIcon = selectionIcon;
    this.selectionToggleCheckBox = selectionToggleCheckBox;
    this.selectionToggleLabel = selectionToggleLabel;
    this.selectionToggleSwitch = selectionToggleSwitch;
    this.singleSelectSubOptions = singleSelectSubOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectionTogglePrimaryWithSuboptionsRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectionTogglePrimaryWithSuboptionsRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets the parent supply only layout parameters. The addView below
    // attaches the view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_selection_toggle_primary_with_suboptions_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectionTogglePrimaryWithSuboptionsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a null result breaks out with that ID ready for
    // the message. When several views are missing, the first in this order is reported: icon_group
    // first, single_select_sub_options last.
    missingId: {
      id = R.id.icon_group;
      LinearLayout iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.multi_select_sub_options;
      LinearLayout multiSelectSubOptions = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectSubOptions == null) {
        break missingId;
      }

      id = R.id.nyc_badge;
      ImageView nycBadge = ViewBindings.findChildViewById(rootView, id);
      if (nycBadge == null) {
        break missingId;
      }

      id = R.id.open_label;
      ImageView openLabel = ViewBindings.findChildViewById(rootView, id);
      if (openLabel == null) {
        break missingId;
      }

      id = R.id.pro_badge;
      TextView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      // findChildViewById walks the root's children, so selection_header must be a descendant; an
      // ID set on the root itself would not match.
      id = R.id.selection_header;
      ConstraintLayout selectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectionHeader == null) {
        break missingId;
      }

      id = R.id.selection_icon;
      // The assignment casts the result to ImageView, so a view of another class under
      // selection_icon throws ClassCastException instead of reaching the missing-ID path.
      ImageView selectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionIcon == null) {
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

      id = R.id.single_select_sub_options;
      RadioGroup singleSelectSubOptions = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectSubOptions == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eleven lookups succeed, so a root of the
      // wrong type throws ClassCastException here.
      return new FilterSelectionTogglePrimaryWithSuboptionsRowBinding((LinearLayout) rootView,
          iconGroup, multiSelectSubOptions, nycBadge, openLabel, proBadge, selectionHeader,
          selectionIcon, selectionToggleCheckBox, selectionToggleLabel, selectionToggleSwitch,
          singleSelectSubOptions);
    }
    // getResourceName turns the numeric ID left in id into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
