/*
 * Binds a screen with a toolbar, a title and text, two image views, an unlock button and a
 * fragment container, all under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind resolves seven ids in declaration order and throws on the first missing one. The
 * holder is built only when all seven are present.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;
import com.zenribex.core.view.HsToolbar;

public final class ActivityLikelihoodToSellUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HsToolbar hsToolbar;

  /**
   * plusImageEnd and plusImageStart are separate lookups, so both image views must exist in the
   * layout even if a caller uses only one.
   */
  @NonNull
  public final ImageView plusImageEnd;

  @NonNull
  public final ImageView plusImageStart;

  @NonNull
  public final MaterialButton unlockButton;

  @NonNull
  public final TextView upsellText;

  @NonNull
  public final TextView upsellTitle;

  /**
   * Only the container is looked up; this binding places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView videoPlayer;

  private ActivityLikelihoodToSellUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull HsToolbar hsToolbar, @NonNull ImageView plusImageEnd,
      @NonNull ImageView plusImageStart, @NonNull MaterialButton unlockButton,
      @NonNull TextView upsellText, @NonNull TextView upsellTitle,
      @NonNull FragmentContainerView videoPlayer) {
    this.rootView = rootView;
    this.hsToolbar = hsToolbar;
    this.plusImageEnd = plusImageEnd;
    this.plusImageStart = plusImageStart;
    this.unlockButton = unlockButton;
    this.upsellText = upsellText;
    this.upsellTitle = upsellTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikelihoodToSellUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and is not attached; the
    // caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikelihoodToSellUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView returns this layout's root rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_likelihood_to_sell_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikelihoodToSellUpsellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.hs_toolbar;
      HsToolbar hsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hsToolbar == null) {
        break missingId;
      }

      id = R.id.plus_image_end;
      ImageView plusImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (plusImageEnd == null) {
        break missingId;
      }

      id = R.id.plus_image_start;
      ImageView plusImageStart = ViewBindings.findChildViewById(rootView, id);
      if (plusImageStart == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      MaterialButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.upsell_text;
      TextView upsellText = ViewBindings.findChildViewById(rootView, id);
      if (upsellText == null) {
        break missingId;
      }

      id = R.id.upsell_title;
      TextView upsellTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellTitle == null) {
        break missingId;
      }

      // Uses the same id name as the video container in the how-it-works binding; the lookup is
      // confined to this root.
      id = R.id.video_player;
      FragmentContainerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityLikelihoodToSellUpsellBinding((ConstraintLayout) rootView, hsToolbar,
          plusImageEnd, plusImageStart, unlockButton, upsellText, upsellTitle, videoPlayer);
    }
    // Example: if unlock_button is absent, id still holds R.id.unlock_button and the message names
    // it; upsell_text, upsell_title and video_player are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
