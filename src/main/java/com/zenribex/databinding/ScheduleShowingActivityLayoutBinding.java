/*
 * Binds the schedule-showing activity layout, giving typed access to its fragment container and to
 * the included toolbar through a nested toolbar binding. Inflation produces the root and hands it
 * to bind. bind looks up the container, then the toolbar, and throws with the missing id's name if
 * either is absent.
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

public final class ScheduleShowingActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ZenribexToolbarBinding showingsToolbar;

  private ScheduleShowingActivityLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull ZenribexToolbarBinding showingsToolbar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.showingsToolbar = showingsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleShowingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleShowingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned root is always the layout itself, which
    // bind casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.schedule_showing_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleShowingActivityLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.showings_toolbar;
      // Kept as a plain View because ZenribexToolbarBinding.bind takes the found view and resolves
      // the toolbar's own children.
      View showingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (showingsToolbar == null) {
        break missingId;
      }
      // Called only after the null check, so the nested binding always receives a non-null view.
      ZenribexToolbarBinding binding_showingsToolbar = ZenribexToolbarBinding.bind(showingsToolbar);

      return new ScheduleShowingActivityLayoutBinding((CoordinatorLayout) rootView, navHostFragment,
          binding_showingsToolbar);
    }
    // id still holds whichever of the two ids was being searched when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
