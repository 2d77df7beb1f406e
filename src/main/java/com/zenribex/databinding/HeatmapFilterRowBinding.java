/*
 * Binds the heatmap_filter_row layout, rooted at a HeatmapFilterRow, to fields for its colour
 * icon, name, options container, switch and badge image. Creation runs inflate, then an optional
 * addView to the parent, then bind. bind resolves the five children in order and builds the
 * binding only when all are present; otherwise it throws with the missing id's resource name.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenribex.R;
import com.zenribex.explore.filter.heatmap.HeatmapFilterRow;

public final class HeatmapFilterRowBinding implements ViewBinding {
  /**
   * Kept as the concrete HeatmapFilterRow so getRoot returns that type directly.
   */
  @NonNull
  private final HeatmapFilterRow rootView;

  @NonNull
  public final ImageView filterColorsIcon;

  @NonNull
  public final TextView filterName;

  /**
   * The binding holds only this container found inside the row, not any views later placed in it.
   */
  @NonNull
  public final LinearLayout filterOptions;

  @NonNull
  public final SwitchMaterial filterSwitch;

  @NonNull
  public final ImageView proPlusBadge;

  private HeatmapFilterRowBinding(@NonNull HeatmapFilterRow rootView,
      @NonNull ImageView filterColorsIcon, @NonNull TextView filterName,
      @NonNull LinearLayout filterOptions, @NonNull SwitchMaterial filterSwitch,
      @NonNull ImageView proPlusBadge) {
    this.rootView = rootView;
    this.filterColorsIcon = filterColorsIcon;
    this.filterName = filterName;
    this.filterOptions = filterOptions;
    this.filterSwitch = filterSwitch;
    this.proPlusBadge = proPlusBadge;
  }

  @Override
  @NonNull
  public HeatmapFilterRow getRoot() {
    return rootView;
  }

  @NonNull
  public static HeatmapFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, and the caller attaches
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeatmapFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heatmap_filter_row, parent, false);
    // A true flag with a null parent throws when addView is called, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeatmapFilterRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view. If filter_switch is absent, the first three were
    // found, pro_plus_badge is never searched, and the message names filter_switch.
    missingId: {
      id = R.id.filter_colors_icon;
      ImageView filterColorsIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterColorsIcon == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.filter_options;
      LinearLayout filterOptions = ViewBindings.findChildViewById(rootView, id);
      if (filterOptions == null) {
        break missingId;
      }

      id = R.id.filter_switch;
      SwitchMaterial filterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterSwitch == null) {
        break missingId;
      }

      id = R.id.pro_plus_badge;
      ImageView proPlusBadge = ViewBindings.findChildViewById(rootView, id);
      if (proPlusBadge == null) {
        break missingId;
      }

      // The root cast requires a HeatmapFilterRow; any other view type makes bind throw
      // ClassCastException.
      return new HeatmapFilterRowBinding((HeatmapFilterRow) rootView, filterColorsIcon, filterName,
          filterOptions, filterSwitch, proPlusBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
