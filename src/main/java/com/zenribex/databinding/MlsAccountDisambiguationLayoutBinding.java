/*
 * Binds the mls_account_disambiguation_layout, rooted at a CoordinatorLayout, into final fields
 * for its app bar, its included toolbar and its accounts RecyclerView. inflate inflates the layout
 * and passes the root to bind. bind looks up the three ids in order and wraps the toolbar
 * container in a ZenribexToolbarBinding. It builds the object only if every lookup succeeds;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;

public final class MlsAccountDisambiguationLayoutBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * Holds the nested binding of the included toolbar layout, not the toolbar container view
   * itself.
   */
  public final ZenribexToolbarBinding zenribexToolbar;

  public final RecyclerView mlsAccountsList;

  private MlsAccountDisambiguationLayoutBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, ZenribexToolbarBinding zenribexToolbar,
      RecyclerView mlsAccountsList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.zenribexToolbar = zenribexToolbar;
    this.mlsAccountsList = mlsAccountsList;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static MlsAccountDisambiguationLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MlsAccountDisambiguationLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets this layout's root; attaching to parent, if requested,
    // happens right after.
    View root = inflater.inflate(R.layout.mls_account_disambiguation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MlsAccountDisambiguationLayoutBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.mls_accounts_list;
      RecyclerView mlsAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (mlsAccountsList == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; any other root throws
      // ClassCastException.
      return new MlsAccountDisambiguationLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_zenribexToolbar, mlsAccountsList);
    }
    // id here is whichever of the three ids failed, so the exception names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
