/*
 * Binds the how_it_works_listing_ads layout, whose CoordinatorLayout root holds buttons, two
 * LinearLayouts, a Guideline, a StyledPlayerView and an included toolbar. The inflate overloads
 * create the tree and pass its root to bind. bind checks each required view in order and throws on
 * the first one absent. The included toolbar is not kept as a bare view: its root goes to
 * ZenribexToolbarBinding.bind, so the nested binding checks and exposes the toolbar's own
 * children.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.zenribex.R;

public final class HowItWorksListingAdsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout ctaWrapper;

  @NonNull
  public final LinearLayout faqsContent;

  @NonNull
  public final MaterialButton getVerifiedBtn;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding rather than a view; its getRoot is the toolbar view found under this layout's
   * root.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final MaterialButton seeFaqs;

  @NonNull
  public final TextView signUpBtn;

  /**
   * The binding only holds this player view; it attaches no player to it.
   */
  @NonNull
  public final StyledPlayerView videoView;

  private HowItWorksListingAdsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout ctaWrapper, @NonNull LinearLayout faqsContent,
      @NonNull MaterialButton getVerifiedBtn, @NonNull Guideline guideline,
      @NonNull ZenribexToolbarBinding zenribexToolbar, @NonNull MaterialButton seeFaqs,
      @NonNull TextView signUpBtn, @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.ctaWrapper = ctaWrapper;
    this.faqsContent = faqsContent;
    this.getVerifiedBtn = getVerifiedBtn;
    this.guideline = guideline;
    this.zenribexToolbar = zenribexToolbar;
    this.seeFaqs = seeFaqs;
    this.signUpBtn = signUpBtn;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowItWorksListingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowItWorksListingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not parent; the optional addView
    // below attaches it afterwards.
    View root = inflater.inflate(R.layout.how_it_works_listing_ads, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowItWorksListingAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cta_wrapper;
      LinearLayout ctaWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ctaWrapper == null) {
        break missingId;
      }

      id = R.id.faqs_content;
      LinearLayout faqsContent = ViewBindings.findChildViewById(rootView, id);
      if (faqsContent == null) {
        break missingId;
      }

      id = R.id.get_verified_btn;
      MaterialButton getVerifiedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVerifiedBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      // Looked up as a plain View because the nested bind below does its own cast and child
      // lookups.
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // Runs right after the include's root is found and before see_faqs and the rest are checked;
      // if a toolbar child is absent, the nested bind throws its own exception naming that child
      // and this method's label is never reached.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.see_faqs;
      MaterialButton seeFaqs = ViewBindings.findChildViewById(rootView, id);
      if (seeFaqs == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      TextView signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.video_view;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all eight lookups succeed; any other root
      // class throws ClassCastException here.
      return new HowItWorksListingAdsBinding((CoordinatorLayout) rootView, ctaWrapper, faqsContent,
          getVerifiedBtn, guideline, binding_zenribexToolbar, seeFaqs, signUpBtn, videoView);
    }
    // Uses the id stored last before the break; for example, if only the player view is absent,
    // the message names video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
