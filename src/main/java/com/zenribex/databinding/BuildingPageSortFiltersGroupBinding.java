/*
 * Binds the building_page_sort_filters_group layout: a LinearLayout root holding an apply button
 * and a sort RadioGroup. bind looks up the button and then the radio group, and throws on the
 * first one missing. sortRadioWrapper is not looked up at all; it is the root layout itself, so it
 * and getRoot return the same object.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class BuildingPageSortFiltersGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final RadioGroup sortRadioGroup;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final LinearLayout sortRadioWrapper;

  private BuildingPageSortFiltersGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyButton, @NonNull RadioGroup sortRadioGroup,
      @NonNull LinearLayout sortRadioWrapper) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.sortRadioGroup = sortRadioGroup;
    this.sortRadioWrapper = sortRadioWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPageSortFiltersGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPageSortFiltersGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.building_page_sort_filters_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPageSortFiltersGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.sort_radio_group;
      RadioGroup sortRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortRadioGroup == null) {
        break missingId;
      }

      // The wrapper is the root layout itself
      LinearLayout sortRadioWrapper = (LinearLayout) rootView;

      // sortRadioWrapper needs no lookup, so it can never cause the missing-view exception. Both
      // LinearLayout arguments here are the same root, and a root that is not a LinearLayout
      // throws ClassCastException.
      return new BuildingPageSortFiltersGroupBinding((LinearLayout) rootView, applyButton,
          sortRadioGroup, sortRadioWrapper);
    }
    // id can only be R.id.apply_button or R.id.sort_radio_group here, since those are the only
    // lookups that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
