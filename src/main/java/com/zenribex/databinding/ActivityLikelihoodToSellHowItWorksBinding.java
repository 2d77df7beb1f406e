/*
 * Binds a screen whose LinearLayout root holds a toolbar, a scroll view and its content, an info
 * card, text, a privacy card with a button, and a fragment container. inflate creates the tree,
 * and bind resolves all eight children by id in declaration order, throwing on the first absent
 * one. Unlike the other bindings here, the root type is LinearLayout, so getRoot and the final
 * cast in bind use that type.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.core.view.HsToolbar;

public final class ActivityLikelihoodToSellHowItWorksBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it with that type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final HsToolbar ltsHowItWorksToolbar;

  @NonNull
  public final TextView ltsText;

  @NonNull
  public final MaterialButton privacyButton;

  @NonNull
  public final HeaderSectionLayout privacyCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewContent;

  /**
   * The container is only looked up here; this binding places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView videoPlayer;

  private ActivityLikelihoodToSellHowItWorksBinding(@NonNull LinearLayout rootView,
      @NonNull CardView infoCard, @NonNull HsToolbar ltsHowItWorksToolbar,
      @NonNull TextView ltsText, @NonNull MaterialButton privacyButton,
      @NonNull HeaderSectionLayout privacyCard, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContent, @NonNull FragmentContainerView videoPlayer) {
    this.rootView = rootView;
    this.infoCard = infoCard;
    this.ltsHowItWorksToolbar = ltsHowItWorksToolbar;
    this.ltsText = ltsText;
    this.privacyButton = privacyButton;
    this.privacyCard = privacyCard;
    this.scrollView = scrollView;
    this.scrollViewContent = scrollViewContent;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikelihoodToSellHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikelihoodToSellHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by addView below, so the returned
    // root is the inflated view itself.
    View root = inflater.inflate(R.layout.activity_likelihood_to_sell_how_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikelihoodToSellHowItWorksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // findChildViewById searches every level below the root, so views nested deep inside other
    // children are found from the root, not only its direct children.
    missingId: {
      id = R.id.info_card;
      CardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.lts_how_it_works_toolbar;
      HsToolbar ltsHowItWorksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ltsHowItWorksToolbar == null) {
        break missingId;
      }

      id = R.id.lts_text;
      TextView ltsText = ViewBindings.findChildViewById(rootView, id);
      if (ltsText == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      MaterialButton privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.privacy_card;
      HeaderSectionLayout privacyCard = ViewBindings.findChildViewById(rootView, id);
      if (privacyCard == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      ConstraintLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.video_player;
      FragmentContainerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after every
      // lookup has succeeded.
      return new ActivityLikelihoodToSellHowItWorksBinding((LinearLayout) rootView, infoCard,
          ltsHowItWorksToolbar, ltsText, privacyButton, privacyCard, scrollView, scrollViewContent,
          videoPlayer);
    }
    // Example: if privacy_card is missing, the break leaves id as R.id.privacy_card and the
    // message names that resource; scroll_view and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
