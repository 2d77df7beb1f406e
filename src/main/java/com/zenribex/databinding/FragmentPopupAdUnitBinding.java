/*
 * Holds typed references to the views of the popup ad unit layout, whose root is a FrameLayout.
 * Its children include an ExoPlayer video view, a Guideline, nested layouts, and several image and
 * text views. Both inflate overloads create the tree and pass its root to bind. bind looks up each
 * required child in a fixed order and, on the first lookup that comes back null, throws with that
 * id's resource name. The fields are final and set once by the private constructor.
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

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.zenribex.R;

public final class FragmentPopupAdUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * A Guideline is an invisible ConstraintLayout positioning helper, but it is still a View, so
   * the same id lookup finds it.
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
   * An ExoPlayer UI view; this binding only holds the view, and no player is created or attached
   * here.
   */
  @NonNull
  public final SimpleExoPlayerView videoPlayerView;

  private FragmentPopupAdUnitBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull Guideline guidelineTop, @NonNull LinearLayout multipleChoiceContainer,
      @NonNull ImageView mutedImageView, @NonNull TextView progressTextView,
      @NonNull TextView question, @NonNull ImageView splashImage,
      @NonNull ConstraintLayout surveyAdView, @NonNull FrameLayout videoAdView,
      @NonNull SimpleExoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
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
    return rootView;
  }

  @NonNull
  public static FragmentPopupAdUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupAdUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent-derived layout params are applied to the root here, while attachment is left to the
    // addView below and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_popup_ad_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run from close_btn to video_player_view in the order written, so the reported id
   * is the first absent one in that order.
   */
  @NonNull
  public static FragmentPopupAdUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // These ids mix camelCase and snake_case; each must match the layout's id exactly, or the
      // lookup returns null and bind throws.
      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.multipleChoiceContainer;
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
      // The lookup casts the found view to ConstraintLayout, so a view of another class under
      // survey_ad_view throws ClassCastException rather than the missing-view error.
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
      SimpleExoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentPopupAdUnitBinding((FrameLayout) rootView, closeBtn, guidelineTop,
          multipleChoiceContainer, mutedImageView, progressTextView, question, splashImage,
          surveyAdView, videoAdView, videoPlayerView);
    }
    // Resolves the recorded id to its resource name for the message, so the error names, for
    // example, id/question instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
