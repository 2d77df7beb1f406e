/*
 * Binds the full_video_ad_view layout, rooted at a CardView. It holds ExoPlayer's StyledPlayerView
 * and the app's VideoAdView alongside plain text and image views. The inflate overloads build the
 * layout and pass its root to bind. bind looks up ten required children in a fixed order and
 * creates the instance only if all are found. Otherwise it throws a NullPointerException naming
 * the first missing id, and the root cast comes last.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.VideoAdView;

public final class FullVideoAdViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView demoOverlay;

  /**
   * A ConstraintLayout Guideline. bind still requires it, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView selectVideoAd;

  /**
   * Typed as plain View, so any view class carrying the selectedOverlay id satisfies the lookup
   * without a ClassCastException.
   */
  @NonNull
  public final View selectedOverlay;

  /**
   * An ExoPlayer StyledPlayerView bound to template_video, the only snake_case id in this layout.
   */
  @NonNull
  public final StyledPlayerView templateVideo;

  @NonNull
  public final TextView videoAdDescription;

  @NonNull
  public final TextView videoAdName;

  /**
   * A VideoAdView child. It is a different object from the CardView root, and the cast in
   * findChildViewById fails if the view with this id has another class.
   */
  @NonNull
  public final VideoAdView videoAdView;

  @NonNull
  public final FrameLayout videoWrapper;

  private FullVideoAdViewBinding(@NonNull CardView rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView demoOverlay, @NonNull Guideline guideline6,
      @NonNull TextView selectVideoAd, @NonNull View selectedOverlay,
      @NonNull StyledPlayerView templateVideo, @NonNull TextView videoAdDescription,
      @NonNull TextView videoAdName, @NonNull VideoAdView videoAdView,
      @NonNull FrameLayout videoWrapper) {
    this.rootView = rootView;
    this.content = content;
    this.demoOverlay = demoOverlay;
    this.guideline6 = guideline6;
    this.selectVideoAd = selectVideoAd;
    this.selectedOverlay = selectedOverlay;
    this.templateVideo = templateVideo;
    this.videoAdDescription = videoAdDescription;
    this.videoAdName = videoAdName;
    this.videoAdView = videoAdView;
    this.videoWrapper = videoWrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView when requested, so bind always receives the
    // CardView root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.full_video_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoAdViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a break leaves the failing id for the message below.
    // For example, a missing template_video sets id to R.id.template_video.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.demoOverlay;
      ImageView demoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (demoOverlay == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.selectVideoAd;
      TextView selectVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (selectVideoAd == null) {
        break missingId;
      }

      id = R.id.selectedOverlay;
      View selectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectedOverlay == null) {
        break missingId;
      }

      id = R.id.template_video;
      StyledPlayerView templateVideo = ViewBindings.findChildViewById(rootView, id);
      if (templateVideo == null) {
        break missingId;
      }

      id = R.id.videoAdDescription;
      TextView videoAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoAdDescription == null) {
        break missingId;
      }

      id = R.id.videoAdName;
      TextView videoAdName = ViewBindings.findChildViewById(rootView, id);
      if (videoAdName == null) {
        break missingId;
      }

      id = R.id.videoAdView;
      VideoAdView videoAdView = ViewBindings.findChildViewById(rootView, id);
      if (videoAdView == null) {
        break missingId;
      }

      id = R.id.videoWrapper;
      FrameLayout videoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoWrapper == null) {
        break missingId;
      }

      // Casting the root to CardView here means a wrong root type fails only after every child was
      // found.
      return new FullVideoAdViewBinding((CardView) rootView, content, demoOverlay, guideline6,
          selectVideoAd, selectedOverlay, templateVideo, videoAdDescription, videoAdName,
          videoAdView, videoWrapper);
    }
    // Turns the id left by the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
