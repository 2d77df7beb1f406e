/*
 * Binds the animation_playground_activity layout: a ConstraintLayout root holding one
 * CampaignBudgetSeekBar. Both inflate overloads produce the root and pass it to bind, which
 * locates the seek bar by id and wraps it with the root.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.views.CampaignBudgetSeekBar;

public final class AnimationPlaygroundActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CampaignBudgetSeekBar campaignBudgetSeekBar;

  private AnimationPlaygroundActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CampaignBudgetSeekBar campaignBudgetSeekBar) {
    this.rootView = rootView;
    this.campaignBudgetSeekBar = campaignBudgetSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationPlaygroundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationPlaygroundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout; parent, when given,
    // contributes layout parameters and is attached to only through addView below.
    View root = inflater.inflate(R.layout.animation_playground_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationPlaygroundActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.campaign_budget_seek_bar;
      // Assigning to CampaignBudgetSeekBar requires the view with this id to be of that class; a
      // different class throws ClassCastException rather than reaching the missing-view path.
      CampaignBudgetSeekBar campaignBudgetSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (campaignBudgetSeekBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the child lookup, so a wrong root class is reported
      // only once the seek bar has been found.
      return new AnimationPlaygroundActivityBinding((ConstraintLayout) rootView,
          campaignBudgetSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
