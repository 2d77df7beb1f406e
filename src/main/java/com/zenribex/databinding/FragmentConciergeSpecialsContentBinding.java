/*
 * Holds typed references to the views of the concierge specials layout, so callers reach each
 * child through a field instead of their own id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up every required child by id beneath that root and
 * stops at the first one that is absent, throwing with that id's resource name. Otherwise it
 * passes all results to the private constructor. The footer child is not stored as a view: bind
 * wraps it in a ConciergePosFooterButtonsBinding, so its own children are reached through that
 * nested object. Every reference is final and set once, so an instance keeps pointing at the tree
 * it was bound from.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.concierge.pos.ConciergeOrderOptionView;

public final class FragmentConciergeSpecialsContentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in content as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Button, while several other fields whose names end in Button are TextViews; bind
   * casts each found view to the type declared here, so the layout's view class must match it.
   */
  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final TextView campaignPreviewsButton;

  @NonNull
  public final ImageView checkMark1;

  @NonNull
  public final ImageView checkMark2;

  @NonNull
  public final ImageView checkMark3;

  @NonNull
  public final View contactConciergeBackground;

  @NonNull
  public final TextView contactConciergeButton;

  /**
   * Not found by id: bind casts the root itself into this field, so content and getRoot() are the
   * same view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View estimatedMonthlyOutcomeBackground;

  @NonNull
  public final TextView estimatedMonthlyOutcomeTitle;

  /**
   * Holds only the container view; any fragment placed inside it is not reachable from this
   * binding.
   */
  @NonNull
  public final FragmentContainerView fcsVideoPlayer;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final ImageView googleScreenedImage;

  @NonNull
  public final TextView haveQuestions;

  @NonNull
  public final ImageView headlineBackground;

  @NonNull
  public final TextView hotLeads;

  @NonNull
  public final TextView hotLeadsTitle;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView marketingMessage;

  @NonNull
  public final TextView offerDescription;

  /**
   * A custom view class; the lookup in bind casts the view found under order_option_1 to it, so
   * any other class under that id fails with ClassCastException.
   */
  @NonNull
  public final ConciergeOrderOptionView orderOption1;

  @NonNull
  public final ConciergeOrderOptionView orderOption2;

  @NonNull
  public final TextView salesMessageHeadline;

  @NonNull
  public final TextView salesMessageSubtitle;

  @NonNull
  public final ImageView savingsIcon;

  @NonNull
  public final TextView seeMoreFeaturesButton;

  /**
   * A nested binding rather than a view, built in bind from the child found under
   * specials_footer_buttons.
   */
  @NonNull
  public final ConciergePosFooterButtonsBinding specialsFooterButtons;

  @NonNull
  public final ScrollView specialsScrollView;

  @NonNull
  public final TextView talkToASpecialist;

  @NonNull
  public final TextView totalLeads;

  @NonNull
  public final TextView totalLeadsTitle;

  /**
   * Private so instances come only from bind, which has already checked every looked-up argument
   * for null before calling this.
   */
  private FragmentConciergeSpecialsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button callToActionButton, @NonNull TextView campaignPreviewsButton,
      @NonNull ImageView checkMark1, @NonNull ImageView checkMark2, @NonNull ImageView checkMark3,
      @NonNull View contactConciergeBackground, @NonNull TextView contactConciergeButton,
      @NonNull ConstraintLayout content, @NonNull View estimatedMonthlyOutcomeBackground,
      @NonNull TextView estimatedMonthlyOutcomeTitle,
      @NonNull FragmentContainerView fcsVideoPlayer, @NonNull TextView feature1,
      @NonNull TextView feature2, @NonNull TextView feature3, @NonNull ImageView googleScreenedImage,
      @NonNull TextView haveQuestions, @NonNull ImageView headlineBackground,
      @NonNull TextView hotLeads, @NonNull TextView hotLeadsTitle, @NonNull ImageView infoIcon,
      @NonNull TextView marketingMessage, @NonNull TextView offerDescription,
      @NonNull ConciergeOrderOptionView orderOption1, @NonNull ConciergeOrderOptionView orderOption2,
      @NonNull TextView salesMessageHeadline, @NonNull TextView salesMessageSubtitle,
      @NonNull ImageView savingsIcon, @NonNull TextView seeMoreFeaturesButton,
      @NonNull ConciergePosFooterButtonsBinding specialsFooterButtons,
      @NonNull ScrollView specialsScrollView, @NonNull TextView talkToASpecialist,
      @NonNull TextView totalLeads, @NonNull TextView totalLeadsTitle) {
    this.rootView = rootView;
    this.callToActionButton = callToActionButton;
    this.campaignPreviewsButton = campaignPreviewsButton;
    this.checkMark1 = checkMark1;
    this.checkMark2 = checkMark2;
    this.checkMark3 = checkMark3;
    this.contactConciergeBackground = contactConciergeBackground;
    this.contactConciergeButton = contactConciergeButton;
    this.content = content;
    this.estimatedMonthlyOutcomeBackground = estimatedMonthlyOutcomeBackground;
    this.estimatedMonthlyOutcomeTitle = estimatedMonthlyOutcomeTitle;
    this.fcsVideoPlayer = fcsVideoPlayer;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.googleScreenedImage = googleScreenedImage;
    this.haveQuestions = haveQuestions;
    this.headlineBackground = headlineBackground;
    this.hotLeads = hotLeads;
    this.hotLeadsTitle = hotLeadsTitle;
    this.infoIcon = infoIcon;
    this.marketingMessage = marketingMessage;
    this.offerDescription = offerDescription;
    this.orderOption1 = orderOption1;
    this.orderOption2 = orderOption2;
    this.salesMessageHeadline = salesMessageHeadline;
    this.salesMessageSubtitle = salesMessageSubtitle;
    this.savingsIcon = savingsIcon;
    this.seeMoreFeaturesButton = seeMoreFeaturesButton;
    this.specialsFooterButtons = specialsFooterButtons;
    this.specialsScrollView = specialsScrollView;
    this.talkToASpecialist = talkToASpecialist;
    this.totalLeads = totalLeads;
    this.totalLeadsTitle = totalLeadsTitle;
  }

  /**
   * Returns the narrower ConstraintLayout type allowed by the ViewBinding contract, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConciergeSpecialsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params from the root's XML attributes, so
    // the caller must set them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConciergeSpecialsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attachment is left
    // false here and done by the explicit addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_concierge_specials_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are absent the message names the first one
   * in this sequence. For example, if check_mark_2 and feature_1 are both missing, id holds
   * check_mark_2 at the break, and that name is reported.
   */
  @NonNull
  public static FragmentConciergeSpecialsContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw after it; the block ends in
    // a return, so the throw runs only after a break.
    missingId: {
      id = R.id.call_to_action_button;
      // findChildViewById searches the views beneath the root and gives null rather than throwing
      // when the id is absent. Its result is cast to the declared type, so a view of another class
      // under the id throws ClassCastException instead of the missing-view error.
      Button callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.campaign_previews_button;
      TextView campaignPreviewsButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignPreviewsButton == null) {
        break missingId;
      }

      id = R.id.check_mark_1;
      ImageView checkMark1 = ViewBindings.findChildViewById(rootView, id);
      if (checkMark1 == null) {
        break missingId;
      }

      id = R.id.check_mark_2;
      ImageView checkMark2 = ViewBindings.findChildViewById(rootView, id);
      if (checkMark2 == null) {
        break missingId;
      }

      id = R.id.check_mark_3;
      ImageView checkMark3 = ViewBindings.findChildViewById(rootView, id);
      if (checkMark3 == null) {
        break missingId;
      }

      id = R.id.contact_concierge_background;
      View contactConciergeBackground = ViewBindings.findChildViewById(rootView, id);
      if (contactConciergeBackground == null) {
        break missingId;
      }

      id = R.id.contact_concierge_button;
      TextView contactConciergeButton = ViewBindings.findChildViewById(rootView, id);
      if (contactConciergeButton == null) {
        break missingId;
      }

      // The root serves as content, so there is no lookup or null check; if the inflated root is
      // not a ConstraintLayout, this cast throws ClassCastException rather than the missing-view
      // error.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.estimated_monthly_outcome_background;
      View estimatedMonthlyOutcomeBackground = ViewBindings.findChildViewById(rootView, id);
      if (estimatedMonthlyOutcomeBackground == null) {
        break missingId;
      }

      id = R.id.estimated_monthly_outcome_title;
      TextView estimatedMonthlyOutcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedMonthlyOutcomeTitle == null) {
        break missingId;
      }

      id = R.id.fcs_video_player;
      FragmentContainerView fcsVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fcsVideoPlayer == null) {
        break missingId;
      }

      id = R.id.feature_1;
      TextView feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature_2;
      TextView feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature_3;
      TextView feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.google_screened_image;
      ImageView googleScreenedImage = ViewBindings.findChildViewById(rootView, id);
      if (googleScreenedImage == null) {
        break missingId;
      }

      id = R.id.have_questions;
      TextView haveQuestions = ViewBindings.findChildViewById(rootView, id);
      if (haveQuestions == null) {
        break missingId;
      }

      id = R.id.headline_background;
      ImageView headlineBackground = ViewBindings.findChildViewById(rootView, id);
      if (headlineBackground == null) {
        break missingId;
      }

      id = R.id.hot_leads;
      TextView hotLeads = ViewBindings.findChildViewById(rootView, id);
      if (hotLeads == null) {
        break missingId;
      }

      id = R.id.hot_leads_title;
      TextView hotLeadsTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotLeadsTitle == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.marketing_message;
      TextView marketingMessage = ViewBindings.findChildViewById(rootView, id);
      if (marketingMessage == null) {
        break missingId;
      }

      id = R.id.offer_description;
      TextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.order_option_1;
      ConciergeOrderOptionView orderOption1 = ViewBindings.findChildViewById(rootView, id);
      if (orderOption1 == null) {
        break missingId;
      }

      id = R.id.order_option_2;
      ConciergeOrderOptionView orderOption2 = ViewBindings.findChildViewById(rootView, id);
      if (orderOption2 == null) {
        break missingId;
      }

      id = R.id.sales_message_headline;
      TextView salesMessageHeadline = ViewBindings.findChildViewById(rootView, id);
      if (salesMessageHeadline == null) {
        break missingId;
      }

      id = R.id.sales_message_subtitle;
      TextView salesMessageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (salesMessageSubtitle == null) {
        break missingId;
      }

      id = R.id.savings_icon;
      ImageView savingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (savingsIcon == null) {
        break missingId;
      }

      id = R.id.see_more_features_button;
      TextView seeMoreFeaturesButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreFeaturesButton == null) {
        break missingId;
      }

      id = R.id.specials_footer_buttons;
      // Held as a plain View because it is only used as the input to the nested bind just below.
      View specialsFooterButtons = ViewBindings.findChildViewById(rootView, id);
      if (specialsFooterButtons == null) {
        break missingId;
      }
      // Hands the footer view to that class's bind; whatever it requires of the footer's children
      // is checked there, not by the lookups in this method.
      ConciergePosFooterButtonsBinding binding_specialsFooterButtons = ConciergePosFooterButtonsBinding.bind(specialsFooterButtons);

      id = R.id.specials_scroll_view;
      ScrollView specialsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (specialsScrollView == null) {
        break missingId;
      }

      id = R.id.talk_to_a_specialist;
      TextView talkToASpecialist = ViewBindings.findChildViewById(rootView, id);
      if (talkToASpecialist == null) {
        break missingId;
      }

      id = R.id.total_leads;
      TextView totalLeads = ViewBindings.findChildViewById(rootView, id);
      if (totalLeads == null) {
        break missingId;
      }

      id = R.id.total_leads_title;
      TextView totalLeadsTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalLeadsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // rootView field, the same cast used for content.
      return new FragmentConciergeSpecialsContentBinding((ConstraintLayout) rootView,
          callToActionButton, campaignPreviewsButton, checkMark1, checkMark2, checkMark3,
          contactConciergeBackground, contactConciergeButton, content,
          estimatedMonthlyOutcomeBackground, estimatedMonthlyOutcomeTitle, fcsVideoPlayer, feature1,
          feature2, feature3, googleScreenedImage, haveQuestions, headlineBackground, hotLeads,
          hotLeadsTitle, infoIcon, marketingMessage, offerDescription, orderOption1, orderOption2,
          salesMessageHeadline, salesMessageSubtitle, savingsIcon, seeMoreFeaturesButton,
          binding_specialsFooterButtons, specialsScrollView, talkToASpecialist, totalLeads,
          totalLeadsTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example id/feature_1 when that lookup failed,
    // so the absent view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
