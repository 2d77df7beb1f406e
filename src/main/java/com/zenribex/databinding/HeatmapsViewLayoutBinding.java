/*
 * Wraps only the container view for heatmaps_view_layout and exposes no child views. inflate
 * places the layout's views into the required parent and then binds that parent as the root.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class HeatmapsViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HeatmapsViewLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeatmapsViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because the inflated views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.heatmaps_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HeatmapsViewLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is bind's only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeatmapsViewLayoutBinding(rootView);
  }
}
