/*
 * Binds the subscription video ads screen. It inflates the layout, finds the app bar, the included
 * toolbar, the progress bar and the stepper by ID, and keeps them in final fields for callers.
 * Both inflate overloads end in bind, which can also be called on a view tree that already exists.
 * bind does its lookups in a fixed order and throws on the first view it cannot find, so a binding
 * is only returned when all four are present. getRoot returns the CoordinatorLayout that bind
 * casts the root to.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;
import com.stepstone.stepper.StepperLayout;

public final class SubscriptionVideoAdsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the nested binding for the included toolbar rather than the toolbar View, so callers
   * reach the toolbar through that binding.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final StepperLayout stepperLayout;

  private SubscriptionVideoAdsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ZenribexToolbarBinding zenribexToolbar,
      @NonNull ProgressBar progress, @NonNull StepperLayout stepperLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.zenribexToolbar = zenribexToolbar;
    this.progress = progress;
    this.stepperLayout = stepperLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionVideoAdsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout's own layout_ attributes on its root get no
    // parent to resolve against, and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionVideoAdsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params and the root stays
    // separate until addView below. With attachToParent true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.subscription_video_ads_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionVideoAdsActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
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
      // The toolbar is found as a plain View and handed to ZenribexToolbarBinding.bind, and the
      // field keeps that nested binding.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stepperLayout;
      StepperLayout stepperLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepperLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CoordinatorLayout,
      // for example when bind is given some view other than this layout's root.
      return new SubscriptionVideoAdsActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_zenribexToolbar, progress, stepperLayout);
    }
    // Only reached through a break, with id still holding the ID of the view that was not found.
    // getResourceName turns that ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
