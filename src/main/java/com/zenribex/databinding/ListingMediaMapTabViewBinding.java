/*
 * Binds the map tab layout, a ConstraintLayout root holding a FloatingActionButton and a
 * FrameLayout, to typed fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves both children and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenribex.R;

public final class ListingMediaMapTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton getDirections;

  @NonNull
  public final FrameLayout mapHolderTab;

  private ListingMediaMapTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton getDirections, @NonNull FrameLayout mapHolderTab) {
    this.rootView = rootView;
    this.getDirections = getDirections;
    this.mapHolderTab = mapHolderTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingMediaMapTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMediaMapTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent, which only
    // supplies layout params. The manual addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listing_media_map_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingMediaMapTabViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it holds the id that failed.
    // get_directions is checked first, so if both views are absent only get_directions is
    // reported.
    missingId: {
      id = R.id.get_directions;
      FloatingActionButton getDirections = ViewBindings.findChildViewById(rootView, id);
      if (getDirections == null) {
        break missingId;
      }

      id = R.id.map_holder_tab;
      FrameLayout mapHolderTab = ViewBindings.findChildViewById(rootView, id);
      if (mapHolderTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a
      // ConstraintLayout.
      return new ListingMediaMapTabViewBinding((ConstraintLayout) rootView, getDirections,
          mapHolderTab);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
