/*
 * Binds a ConstraintLayout holding a ViewPager2 and a TabLayout. bind finds the pager first and
 * then the tab layout, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The binding only holds the two views and does
 * not link tabs to pages.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenribex.R;

public final class ShowingsCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 showingsCenterPager;

  @NonNull
  public final TabLayout showingsCenterTablayout;

  private ShowingsCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 showingsCenterPager, @NonNull TabLayout showingsCenterTablayout) {
    this.rootView = rootView;
    this.showingsCenterPager = showingsCenterPager;
    this.showingsCenterTablayout = showingsCenterTablayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowingsCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowingsCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView runs only when asked and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.showings_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowingsCenterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pager is checked first; if both views were missing, the error would name only
      // showings_center_pager.
      id = R.id.showings_center_pager;
      ViewPager2 showingsCenterPager = ViewBindings.findChildViewById(rootView, id);
      if (showingsCenterPager == null) {
        break missingId;
      }

      // Reached only after the pager was found. A null here sends id
      // R.id.showings_center_tablayout to the error path.
      id = R.id.showings_center_tablayout;
      TabLayout showingsCenterTablayout = ViewBindings.findChildViewById(rootView, id);
      if (showingsCenterTablayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after both lookups succeed. Any other root type
      // throws ClassCastException here instead of a missing-id error.
      return new ShowingsCenterLayoutBinding((ConstraintLayout) rootView, showingsCenterPager,
          showingsCenterTablayout);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
