/*
 * Binds the maps holder layout, a LinearLayout root that contains a TabLayout and a ViewPager, to
 * typed fields. Inflating goes through the inflate overloads, which end in bind. bind can also
 * wrap an existing view tree. It finds both children and throws, naming the missing id, if either
 * is absent.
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

import com.google.android.material.tabs.TabLayout;
import com.zenribex.R;

public final class ListingMediaMapsHolderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mapTypeTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ListingMediaMapsHolderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mapTypeTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mapTypeTabLayout = mapTypeTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingMediaMapsHolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMediaMapsHolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; the parent only shapes its layout
    // params. With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.listing_media_maps_holder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingMediaMapsHolderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failed id for the message below.
    // map_type_tab_layout is checked before view_pager, so it is the one reported when both are
    // missing.
    missingId: {
      id = R.id.map_type_tab_layout;
      TabLayout mapTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ListingMediaMapsHolderViewBinding((LinearLayout) rootView, mapTypeTabLayout,
          viewPager);
    }
    // Resolves the numeric id to its entry name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
