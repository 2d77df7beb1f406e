/*
 * Builds a typed handle for the tour layout. inflate creates the tree from activity_tour, and bind
 * requires one descendant, the LandingScreenView under landing_screen, failing with a
 * NullPointerException naming that id when it is absent. The root is stored twice, as rootView and
 * as parentView.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.centralAuth.ui.LandingScreenView;

public final class ActivityTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LandingScreenView landingScreen;

  /**
   * The root itself under a second name; bind assigns it by casting rootView, so parentView and
   * getRoot return the same object.
   */
  @NonNull
  public final LinearLayoutCompat parentView;

  private ActivityTourBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LandingScreenView landingScreen, @NonNull LinearLayoutCompat parentView) {
    this.rootView = rootView;
    this.landingScreen = landingScreen;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds the root by hand and so needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.landing_screen;
      LandingScreenView landingScreen = ViewBindings.findChildViewById(rootView, id);
      if (landingScreen == null) {
        break missingId;
      }

      // Not a lookup, so it cannot trigger the missing-view exception. A root that is not a
      // LinearLayoutCompat throws ClassCastException here instead.
      LinearLayoutCompat parentView = (LinearLayoutCompat) rootView;

      return new ActivityTourBinding((LinearLayoutCompat) rootView, landingScreen, parentView);
    }
    // Only landing_screen can reach this point, since it is the only id ever assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
