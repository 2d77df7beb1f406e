/*
 * Binds the views of the gmb_pos_layout resource to typed fields so callers reach the app bar,
 * progress bar, stepper and stepper wrapper without doing their own lookups. Either inflate
 * overload inflates the layout and passes the result to bind. bind finds each required child by ID
 * in a fixed order and throws on the first one that is missing. The binding holds only references,
 * since the views stay owned by their hierarchy, and getRoot returns the ConstraintLayout that
 * bind was given.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;
import com.stepstone.stepper.StepperLayout;

public final class GmbPosLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final StepperLayout stepperLayout;

  @NonNull
  public final LinearLayout stepperLayoutWrapper;

  private GmbPosLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar progress,
      @NonNull StepperLayout stepperLayout, @NonNull LinearLayout stepperLayoutWrapper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.progress = progress;
    this.stepperLayout = stepperLayout;
    this.stepperLayoutWrapper = stepperLayoutWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmbPosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmbPosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it only uses parent to build layout params.
    // Attaching is done by hand just below, which means attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gmb_pos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmbPosLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stepper_layout;
      StepperLayout stepperLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepperLayout == null) {
        break missingId;
      }

      id = R.id.stepper_layout_wrapper;
      LinearLayout stepperLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (stepperLayoutWrapper == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all four children were found.
      return new GmbPosLayoutBinding((ConstraintLayout) rootView, appBarLayout, progress,
          stepperLayout, stepperLayoutWrapper);
    }
    // Reached only through a break, with id still set to the lookup that failed, for example the
    // stepper_layout ID when the stepper is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
