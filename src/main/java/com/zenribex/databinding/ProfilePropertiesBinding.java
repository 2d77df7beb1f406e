/*
 * Binds the listings section, made of a TabSyncedRecyclerView and a Material TabLayout found under
 * the root. inflate adds the layout's views into the required parent and binds that parent. bind
 * checks the recycler view first, then the tab layout, and stops at the first missing one with a
 * NullPointerException naming its resource.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenribex.R;
import com.zenribex.common.TabSyncedRecyclerView;

public final class ProfilePropertiesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabSyncedRecyclerView listingsRecyclerView;

  @NonNull
  public final TabLayout listingsTabLayout;

  private ProfilePropertiesBinding(@NonNull View rootView,
      @NonNull TabSyncedRecyclerView listingsRecyclerView,
      @NonNull TabLayout listingsTabLayout) {
    this.rootView = rootView;
    this.listingsRecyclerView = listingsRecyclerView;
    this.listingsTabLayout = listingsTabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating, because the parent is both the attach
    // target and the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is unused. With a non-null root the inflater attaches the views to parent,
    // and bind searches from there.
    inflater.inflate(R.layout.profile_properties, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfilePropertiesBinding bind(@NonNull View rootView) {
    int id;
    // The recycler view id is tried first, so when both views are absent the error names
    // listings_recycler_view.
    missingId: {
      id = R.id.listings_recycler_view;
      TabSyncedRecyclerView listingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.listings_tab_layout;
      TabLayout listingsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingsTabLayout == null) {
        break missingId;
      }

      return new ProfilePropertiesBinding(rootView, listingsRecyclerView, listingsTabLayout);
    }
    // id still holds whichever lookup failed, and it is expanded here to its full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
