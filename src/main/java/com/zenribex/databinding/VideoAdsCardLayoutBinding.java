/*
 * Wraps an inflated ad card whose root is a CardView and gives typed, non-null references to the
 * card's child widgets. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order, then either builds the holder or throws a NullPointerException that names the first
 * id it could not find. The fields are final, so later changes to the view tree are not reflected
 * in an existing instance.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.VideoAdView;

/**
 * Instances exist only through bind, because the constructor is private and bind calls it only
 * after every lookup has succeeded.
 */
public final class VideoAdsCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final VideoView entityContentPreview;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView updatedBadge;

  @NonNull
  public final VideoAdView videoAdView;

  /**
   * Same object as the root returned by getRoot; bind casts the root to get it rather than looking
   * up an id.
   */
  @NonNull
  public final CardView videoAdsCard;

  @NonNull
  public final TextView videoAdsDescription;

  @NonNull
  public final TextView videoAdsTitle;

  @NonNull
  public final FrameLayout videoWrapper;

  private VideoAdsCardLayoutBinding(@NonNull CardView rootView,
      @NonNull VideoView entityContentPreview, @NonNull Guideline guideline3,
      @NonNull TextView updatedBadge, @NonNull VideoAdView videoAdView,
      @NonNull CardView videoAdsCard, @NonNull TextView videoAdsDescription,
      @NonNull TextView videoAdsTitle, @NonNull FrameLayout videoWrapper) {
    this.rootView = rootView;
    this.entityContentPreview = entityContentPreview;
    this.guideline3 = guideline3;
    this.updatedBadge = updatedBadge;
    this.videoAdView = videoAdView;
    this.videoAdsCard = videoAdsCard;
    this.videoAdsDescription = videoAdsDescription;
    this.videoAdsTitle = videoAdsTitle;
    this.videoWrapper = videoWrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAdsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout width, height and margins are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAdsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the root gets layout params from it, but never lets the
    // inflater attach. Attaching is done below so that bind always receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.video_ads_card_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a CardView. Throws the NullPointerException below
   * if any of the seven looked-up ids is absent.
   */
  @NonNull
  public static VideoAdsCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.entityContentPreview;
      // Each step sets id before its lookup, so when the block is left, id names exactly the view
      // that failed.
      VideoView entityContentPreview = ViewBindings.findChildViewById(rootView, id);
      if (entityContentPreview == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.updatedBadge;
      TextView updatedBadge = ViewBindings.findChildViewById(rootView, id);
      if (updatedBadge == null) {
        break missingId;
      }

      id = R.id.videoAdView;
      VideoAdView videoAdView = ViewBindings.findChildViewById(rootView, id);
      if (videoAdView == null) {
        break missingId;
      }

      // The card is the root itself, so no lookup is needed. This cast comes after the first four
      // lookups, so a missing earlier id is reported before a wrong root type.
      CardView videoAdsCard = (CardView) rootView;

      id = R.id.videoAdsDescription;
      TextView videoAdsDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoAdsDescription == null) {
        break missingId;
      }

      id = R.id.videoAdsTitle;
      TextView videoAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoAdsTitle == null) {
        break missingId;
      }

      id = R.id.videoWrapper;
      FrameLayout videoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoWrapper == null) {
        break missingId;
      }

      return new VideoAdsCardLayoutBinding((CardView) rootView, entityContentPreview, guideline3,
          updatedBadge, videoAdView, videoAdsCard, videoAdsDescription, videoAdsTitle, videoWrapper);
    }
    // For example, if only the title view is absent, the five lookups before it succeed and id
    // still holds R.id.videoAdsTitle. getResourceName turns that id into the package-qualified
    // name shown in the message, and the views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
