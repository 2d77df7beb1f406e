/*
 * Binds the heatmap_filter_option_row layout, whose root is a HeatmapOptionRow, exposing its
 * checkbox, colour image and name text. inflate creates the row, optionally adds it to a parent,
 * and hands the root to bind, which looks up the three children and wraps them.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.CircularImageView;
import com.zenribex.explore.filter.heatmap.HeatmapOptionRow;

public final class HeatmapFilterOptionRowBinding implements ViewBinding {
  /**
   * Typed as HeatmapOptionRow rather than View, so getRoot gives callers that class's own methods
   * without a cast.
   */
  @NonNull
  private final HeatmapOptionRow rootView;

  @NonNull
  public final CheckBox optionCheckbox;

  @NonNull
  public final CircularImageView optionColor;

  @NonNull
  public final TextView optionName;

  private HeatmapFilterOptionRowBinding(@NonNull HeatmapOptionRow rootView,
      @NonNull CheckBox optionCheckbox, @NonNull CircularImageView optionColor,
      @NonNull TextView optionName) {
    this.rootView = rootView;
    this.optionCheckbox = optionCheckbox;
    this.optionColor = optionColor;
    this.optionName = optionName;
  }

  @Override
  @NonNull
  public HeatmapOptionRow getRoot() {
    return rootView;
  }

  @NonNull
  public static HeatmapFilterOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeatmapFilterOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, and the attachToParent flag alone decides whether it is added
    // to parent.
    View root = inflater.inflate(R.layout.heatmap_filter_option_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeatmapFilterOptionRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any of the three failed lookups jump straight to one error path,
    // with id still set to the id being searched.
    missingId: {
      id = R.id.option_checkbox;
      CheckBox optionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckbox == null) {
        break missingId;
      }

      id = R.id.option_color;
      CircularImageView optionColor = ViewBindings.findChildViewById(rootView, id);
      if (optionColor == null) {
        break missingId;
      }

      id = R.id.option_name;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      // bind only accepts a root that is a HeatmapOptionRow; the cast fails otherwise.
      return new HeatmapFilterOptionRowBinding((HeatmapOptionRow) rootView, optionCheckbox,
          optionColor, optionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
