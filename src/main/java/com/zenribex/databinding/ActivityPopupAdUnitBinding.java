/*
 * Binds the activity_popup_ad_unit layout, whose root is a FrameLayout, to ten required child
 * views. inflate builds the tree and passes the root to bind. bind resolves each child by ID in
 * order and builds the object only if all are found; otherwise it throws NullPointerException
 * naming the first missing ID. Both the survey ConstraintLayout and the video FrameLayout with its
 * PlayerView are looked up unconditionally, so the layout must always contain both.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenribex.R;

public final class ActivityPopupAdUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing, yet bind still requires it to be
   * present under guideline_top.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LinearLayout multipleChoiceContainer;

  @NonNull
  public final ImageView mutedImageView;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final ConstraintLayout surveyAdView;

  @NonNull
  public final FrameLayout videoAdView;

  /**
   * ExoPlayer's PlayerView. Binding only locates it; no player is attached here.
   */
  @NonNull
  public final PlayerView videoPlayerView;

  private ActivityPopupAdUnitBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull Guideline guidelineTop, @NonNull LinearLayout multipleChoiceContainer,
      @NonNull ImageView mutedImageView, @NonNull TextView progressTextView,
      @NonNull TextView question, @NonNull ImageView splashImage,
      @NonNull ConstraintLayout surveyAdView, @NonNull FrameLayout videoAdView,
      @NonNull PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.guidelineTop = guidelineTop;
    this.multipleChoiceContainer = multipleChoiceContainer;
    this.mutedImageView = mutedImageView;
    this.progressTextView = progressTextView;
    this.question = question;
    this.splashImage = splashImage;
    this.surveyAdView = surveyAdView;
    this.videoAdView = videoAdView;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityPopupAdUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root's XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupAdUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, leaving the attach step to the explicit addView.
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_popup_ad_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupAdUnitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.close_button;
      // The result is cast to ImageView by type inference. A different view class under
      // close_button throws ClassCastException instead of reaching the null check.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.multiple_choice_container;
      LinearLayout multipleChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceContainer == null) {
        break missingId;
      }

      id = R.id.muted_image_view;
      ImageView mutedImageView = ViewBindings.findChildViewById(rootView, id);
      if (mutedImageView == null) {
        break missingId;
      }

      id = R.id.progress_text_view;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.splash_image;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.survey_ad_view;
      ConstraintLayout surveyAdView = ViewBindings.findChildViewById(rootView, id);
      if (surveyAdView == null) {
        break missingId;
      }

      id = R.id.video_ad_view;
      FrameLayout videoAdView = ViewBindings.findChildViewById(rootView, id);
      if (videoAdView == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a FrameLayout, and only
      // after all ten lookups have passed.
      return new ActivityPopupAdUnitBinding((FrameLayout) rootView, closeButton, guidelineTop,
          multipleChoiceContainer, mutedImageView, progressTextView, question, splashImage,
          surveyAdView, videoAdView, videoPlayerView);
    }
    // id holds the ID of the failed lookup. If only video_player_view is missing, the nine earlier
    // checks pass and the message ends with a name such as <package>:id/video_player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
