/*
 * A view binding for the campaign-preview loading layout. inflate creates the views, and bind
 * resolves the empty button, progress bar, phone overlay and title text by ID in that order. bind
 * throws on the first one that is absent. The root must be a ConstraintLayout, and it doubles as
 * the loading field.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ActivityConciergeCampaignPreviewLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyButton;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final ImageView phoneOverlay;

  @NonNull
  public final TextView titleText;

  private ActivityConciergeCampaignPreviewLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyButton, @NonNull ProgressBar imageProgress,
      @NonNull ConstraintLayout loading, @NonNull ImageView phoneOverlay,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.imageProgress = imageProgress;
    this.loading = loading;
    this.phoneOverlay = phoneOverlay;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConciergeCampaignPreviewLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConciergeCampaignPreviewLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens through addView below. Passing
    // attachToParent true with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_concierge_campaign_preview_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConciergeCampaignPreviewLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failed lookups. After a break, id holds the first
    // ID that could not be found, for example image_progress if the empty button was found but the
    // progress bar was not.
    missingId: {
      id = R.id.empty_button;
      TextView emptyButton = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.image_progress;
      ProgressBar imageProgress = ((ProgressBar) ViewBindings.findChildViewById(rootView, id));
      if (imageProgress == null) {
        break missingId;
      }

      // loading is not looked up; it is the root cast to ConstraintLayout, so it always equals
      // getRoot.
      ConstraintLayout loading = (ConstraintLayout) rootView;

      id = R.id.phone_overlay;
      ImageView phoneOverlay = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (phoneOverlay == null) {
        break missingId;
      }

      // title_text is also used by the content binding. Each binding searches only within its own
      // root, so the two do not collide.
      id = R.id.title_text;
      TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (titleText == null) {
        break missingId;
      }

      return new ActivityConciergeCampaignPreviewLoadingBinding((ConstraintLayout) rootView,
          emptyButton, imageProgress, loading, phoneOverlay, titleText);
    }
    // Reports the resource name for the ID left in id by the break, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
