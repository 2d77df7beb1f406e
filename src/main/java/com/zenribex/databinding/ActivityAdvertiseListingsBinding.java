/*
 * Binds the activity_advertise_listings layout to final fields: the root CoordinatorLayout plus an
 * app bar, a page indicator, two ViewPagers, a tab layout and a toolbar. inflate builds the tree
 * and delegates to bind, which looks up the six children in field order. It returns a binding only
 * when all six are present, and otherwise throws with the resource name of the first one it could
 * not find.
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
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public final class ActivityAdvertiseListingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final IndefinitePagerIndicator pageIndicatorView;

  @NonNull
  public final ViewPager proPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only through bind, after every view has been found.
   */
  private ActivityAdvertiseListingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull IndefinitePagerIndicator pageIndicatorView, @NonNull ViewPager proPager,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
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
  public static ActivityAdvertiseListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertiseListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, so the parent only supplies
    // layout params here. Callers passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_advertise_listings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertiseListingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      IndefinitePagerIndicator pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // proPager and viewPager are separate ViewPagers with distinct ids, so each one is checked
      // and reported on its own.
      id = R.id.pro_pager;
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

      // Reached only when all six lookups succeed. The root cast fails with a ClassCastException
      // if the layout's top view is not a CoordinatorLayout.
      return new ActivityAdvertiseListingsBinding((CoordinatorLayout) rootView, appBarLayout,
          pageIndicatorView, proPager, tabLayout, toolbar, viewPager);
    }
    // If, say, tab_layout is missing, id still holds R.id.tab_layout here, and toolbar and
    // view_pager were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
