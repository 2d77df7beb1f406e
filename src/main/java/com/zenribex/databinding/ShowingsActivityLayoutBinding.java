/*
 * Binds the activity layout: a CoordinatorLayout with a FragmentContainerView and an included
 * toolbar. bind finds both by id, then passes the toolbar view to ZenribexToolbarBinding.bind, so
 * the toolbar is exposed as a nested binding rather than a bare view. A missing id on either
 * lookup raises a NullPointerException carrying that id's resource name.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ShowingsActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * A nested binding, not a view: the toolbar's own children are reached through its fields, and
   * its root through its getRoot.
   */
  @NonNull
  public final ZenribexToolbarBinding showingsToolbar;

  private ShowingsActivityLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull ZenribexToolbarBinding showingsToolbar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.showingsToolbar = showingsToolbar;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowingsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowingsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView is called on the parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.showings_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowingsActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if the container is missing the toolbar is never searched for and the
      // error names nav_host_fragment.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.showings_toolbar;
      // Typed as plain View. The cast and any inner lookups are left to
      // ZenribexToolbarBinding.bind on the line below.
      View showingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (showingsToolbar == null) {
        break missingId;
      }
      // Runs only after both ids were found, so it always receives a non-null view. Anything it
      // throws propagates directly rather than through the missing-id path below.
      ZenribexToolbarBinding binding_showingsToolbar = ZenribexToolbarBinding.bind(showingsToolbar);

      // The root cast to CoordinatorLayout happens last. A root of another type throws
      // ClassCastException after both lookups have succeeded.
      return new ShowingsActivityLayoutBinding((CoordinatorLayout) rootView, navHostFragment,
          binding_showingsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
