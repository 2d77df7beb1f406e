/*
 * Holds typed references to the two child views of the fragment_clients_clients_contacts_favorites
 * layout, a ViewPager and a SegmentedControlView, under a LinearLayout root. inflate builds the
 * layout and hands its root to bind, which checks the two ids in order. bind throws a
 * NullPointerException naming the first missing id, and otherwise casts the root and stores both
 * references through the private constructor.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenribex.R;
import com.zenribex.SegmentedControlView;

public final class FragmentClientsClientsContactsFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager peopleAgentsLists;

  @NonNull
  public final SegmentedControlView peopleOrAgentsSegmentedControl;

  private FragmentClientsClientsContactsFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager peopleAgentsLists,
      @NonNull SegmentedControlView peopleOrAgentsSegmentedControl) {
    this.rootView = rootView;
    this.peopleAgentsLists = peopleAgentsLists;
    this.peopleOrAgentsSegmentedControl = peopleOrAgentsSegmentedControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientsClientsContactsFavoritesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientsClientsContactsFavoritesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind expects; attachToParent then
    // adds it with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clients_clients_contacts_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientsClientsContactsFavoritesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.people_agents_lists;
      ViewPager peopleAgentsLists = ViewBindings.findChildViewById(rootView, id);
      if (peopleAgentsLists == null) {
        break missingId;
      }

      id = R.id.people_or_agents_segmented_control;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // throws ClassCastException here instead of the missing-view error.
      SegmentedControlView peopleOrAgentsSegmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (peopleOrAgentsSegmentedControl == null) {
        break missingId;
      }

      return new FragmentClientsClientsContactsFavoritesBinding((LinearLayout) rootView,
          peopleAgentsLists, peopleOrAgentsSegmentedControl);
    }
    // Only reached by a break; id names whichever of the two lookups returned null first, e.g.
    // people_or_agents_segmented_control when only the ViewPager exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
