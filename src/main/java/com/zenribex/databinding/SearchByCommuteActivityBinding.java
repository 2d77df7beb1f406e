/*
 * Binds the search-by-commute activity layout: an app bar, a body container, an address list and
 * the included toolbar, which gets its own ZenribexToolbarBinding. Inflation always leads to bind.
 * bind searches the four ids in order and either builds the binding from all of them or throws,
 * naming the first missing one. The RecyclerView is exposed as it is; nothing here sets its
 * adapter or layout manager.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;

public final class SearchByCommuteActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  private SearchByCommuteActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView addressList, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout body, @NonNull ZenribexToolbarBinding zenribexToolbar) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.appBarLayout = appBarLayout;
    this.body = body;
    this.zenribexToolbar = zenribexToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchByCommuteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchByCommuteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so the View returned is always the
    // CoordinatorLayout root that bind casts.
    View root = inflater.inflate(R.layout.search_by_commute_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchByCommuteActivityBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in the order address_list, app_bar_layout, body, zenribex_toolbar. id is updated
    // before each one, so a break reports the view being searched at that moment.
    missingId: {
      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding never receives null.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      return new SearchByCommuteActivityBinding((CoordinatorLayout) rootView, addressList,
          appBarLayout, body, binding_zenribexToolbar);
    }
    // Reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
