/*
 * Holds the single required view of the activity_vendor_client_favorites layout: a toolbar wrapped
 * in a nested ZenribexToolbarBinding. inflate builds the tree and passes its root to bind, which
 * finds the toolbar by ID or throws with that ID's name.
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

import com.zenribex.R;

public final class ActivityVendorClientFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  private ActivityVendorClientFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull ZenribexToolbarBinding zenribexToolbar) {
    this.rootView = rootView;
    this.zenribexToolbar = zenribexToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorClientFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorClientFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root returned is the layout's own root. Attaching, when
    // asked, is done by hand below.
    View root = inflater.inflate(R.layout.activity_vendor_client_favorites, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorClientFavoritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // The nested holder is built from the found subtree only after the null check, so it never
      // receives a missing view.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      return new ActivityVendorClientFavoritesBinding((LinearLayout) rootView, binding_zenribexToolbar);
    }
    // Only one ID is checked, so a failure here always names zenribex_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
