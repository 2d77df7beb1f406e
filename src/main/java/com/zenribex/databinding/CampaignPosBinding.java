/*
 * Holds typed references to the views of the campaign_pos layout: a CoordinatorLayout root with an
 * app bar, two FrameLayouts and a StepperLayout. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each child by id in a fixed order. It either returns a filled
 * instance or throws, naming the first id it could not find. The references are set once at
 * construction, so a caller reads them straight off the fields after inflating or binding.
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

public final class CampaignPosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomSheetWrapper;

  @NonNull
  public final FrameLayout platformsBackground;

  @NonNull
  public final StepperLayout stepperLayout;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private CampaignPosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomSheetWrapper,
      @NonNull FrameLayout platformsBackground, @NonNull StepperLayout stepperLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetWrapper = bottomSheetWrapper;
    this.platformsBackground = platformsBackground;
    this.stepperLayout = stepperLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attaching is left to the next step. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.campaign_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignPosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so reaching the code after it always means one
    // of the four lookups came back null.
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

      id = R.id.platforms_background;
      FrameLayout platformsBackground = ViewBindings.findChildViewById(rootView, id);
      if (platformsBackground == null) {
        break missingId;
      }

      id = R.id.stepper_layout;
      StepperLayout stepperLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepperLayout == null) {
        break missingId;
      }

      return new CampaignPosBinding((CoordinatorLayout) rootView, appBarLayout, bottomSheetWrapper,
          platformsBackground, stepperLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
