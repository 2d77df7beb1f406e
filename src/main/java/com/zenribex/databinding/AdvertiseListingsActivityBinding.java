/*
 * A view binding for the advertise-listings screen, whose root is a CoordinatorLayout. bind
 * resolves the app bar, page indicator, two ViewPagers, tab layout and toolbar by ID in that
 * order, throwing on the first one that is absent. It then exposes them as final fields.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenribex.R;
import com.rd.PageIndicatorView;

public final class AdvertiseListingsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Two separate pagers are bound, proPager and viewPager. Each is its own instance, so an adapter
   * set on one does not affect the other.
   */
  @NonNull
  public final ViewPager proPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private AdvertiseListingsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ViewPager proPager, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.pageIndicatorView = pageIndicatorView;
    this.proPager = proPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertiseListingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and returns the detached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertiseListingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, when given, only supplies layout
    // params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.advertise_listings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertiseListingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from app_bar_layout to view_pager. On the first null, control leaves the block
    // with id still set to that view's ID, and later views are not searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the others, so a layout change must keep that exact name or
      // the lookup fails.
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.pro_pager;
      // The generic result is inferred as ViewPager, so a view of another type under this ID
      // throws ClassCastException at this assignment.
      ViewPager proPager = ViewBindings.findChildViewById(rootView, id);
      if (proPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six children were found. Only the root is cast explicitly here.
      return new AdvertiseListingsActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          pageIndicatorView, proPager, tabLayout, toolbar, viewPager);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
