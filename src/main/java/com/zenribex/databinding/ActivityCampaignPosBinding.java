/*
 * Binds the activity_campaign_pos layout: a CoordinatorLayout root containing an app bar, three
 * FrameLayouts, a StepperLayout and two included layouts, the toolbar and the platforms view.
 * inflate builds the tree and hands its root to bind. bind checks the children in field order and
 * wraps each include's root in its own binding class. It then either returns a binding with every
 * field set or throws naming the first id it could not find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;
import com.stepstone.stepper.StepperLayout;

public final class ActivityCampaignPosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomSheetWrapper;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Holds the include's binding, not its root view.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final FrameLayout platformsBackground;

  /**
   * Like the toolbar, this is the binding of an included layout, built by
   * PlatformsViewLayoutBinding.bind.
   */
  @NonNull
  public final PlatformsViewLayoutBinding platformsView;

  @NonNull
  public final StepperLayout stepperLayout;

  /**
   * Private; bind supplies each argument only after its null check passes.
   */
  private ActivityCampaignPosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomSheetWrapper,
      @NonNull FrameLayout frameLayout2, @NonNull ZenribexToolbarBinding zenribexToolbar,
      @NonNull FrameLayout platformsBackground, @NonNull PlatformsViewLayoutBinding platformsView,
      @NonNull StepperLayout stepperLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetWrapper = bottomSheetWrapper;
    this.frameLayout2 = frameLayout2;
    this.zenribexToolbar = zenribexToolbar;
    this.platformsBackground = platformsBackground;
    this.platformsView = platformsView;
    this.stepperLayout = stepperLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment happens below when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_campaign_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignPosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_wrapper;
      FrameLayout bottomSheetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetWrapper == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      // Both includes are looked up as plain Views and then wrapped, so the null check applies to
      // the include's root before its binding is created.
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.platforms_background;
      FrameLayout platformsBackground = ViewBindings.findChildViewById(rootView, id);
      if (platformsBackground == null) {
        break missingId;
      }

      id = R.id.platforms_view;
      View platformsView = ViewBindings.findChildViewById(rootView, id);
      if (platformsView == null) {
        break missingId;
      }
      // Built before stepper_layout is looked up, so this bind runs even if the stepper later
      // turns out to be missing.
      PlatformsViewLayoutBinding binding_platformsView = PlatformsViewLayoutBinding.bind(platformsView);

      id = R.id.stepper_layout;
      StepperLayout stepperLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepperLayout == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout's top view is not a
      // CoordinatorLayout.
      return new ActivityCampaignPosBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomSheetWrapper, frameLayout2, binding_zenribexToolbar, platformsBackground,
          binding_platformsView, stepperLayout);
    }
    // If platforms_view is absent, id holds R.id.platforms_view here and the message reads Missing
    // required view with ID: followed by a name in the form package:id/platforms_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
