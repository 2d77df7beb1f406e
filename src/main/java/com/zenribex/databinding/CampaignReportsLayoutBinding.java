/*
 * Binds the main campaign reports layout, whose root is a CampaignReportingView. The layout holds
 * a campaign section with header and property view, a run-ad-now area with button, description and
 * progress bar, an update-payment area, a not-running message, an action button, a centre
 * guideline and a progress frame. The inflate overloads inflate it and pass the root to bind. bind
 * resolves thirteen children by ID, sets campaignReporting to the root itself, and throws on the
 * first missing ID. Callers switch between these areas by working with the public fields.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.ui.CampaignPropertyView;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportingView;
import com.zenribex.core.view.HeaderSectionLayout;

public final class CampaignReportsLayoutBinding implements ViewBinding {
  /**
   * Same object as campaignReporting; both are the root view cast to CampaignReportingView.
   */
  @NonNull
  private final CampaignReportingView rootView;

  /**
   * Message text for the not-running case, shown separately from the run-ad-now area.
   */
  @NonNull
  public final TextView adNotRunningText;

  @NonNull
  public final Button campaignAction;

  /**
   * Custom view from the ads UI package, found by ID like the plain widgets.
   */
  @NonNull
  public final CampaignPropertyView campaignPropertyView;

  /**
   * Not looked up by ID; bind assigns the cast root here.
   */
  @NonNull
  public final CampaignReportingView campaignReporting;

  /**
   * Container for the campaign section; its header is bound separately as campaignsSectionHeader.
   */
  @NonNull
  public final LinearLayout campaignsSection;

  @NonNull
  public final HeaderSectionLayout campaignsSectionHeader;

  /**
   * A ConstraintLayout guideline is only a positioning helper, but it is still a required lookup,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineCenter;

  /**
   * A FrameLayout overlay for loading state, separate from runAdNowProgress, which is a
   * ProgressBar inside the run-ad-now area.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Button runAdNowButton;

  /**
   * Groups the run-ad-now button, description and progress bar, so callers can show or hide them
   * together.
   */
  @NonNull
  public final LinearLayout runAdNowContainer;

  @NonNull
  public final TextView runAdNowDescription;

  @NonNull
  public final ProgressBar runAdNowProgress;

  @NonNull
  public final Button updatePaymentButton;

  /**
   * Container for the update-payment area; updatePaymentButton is bound separately inside it.
   */
  @NonNull
  public final ConstraintLayout updatePaymentLayout;

  private CampaignReportsLayoutBinding(@NonNull CampaignReportingView rootView,
      @NonNull TextView adNotRunningText, @NonNull Button campaignAction,
      @NonNull CampaignPropertyView campaignPropertyView,
      @NonNull CampaignReportingView campaignReporting, @NonNull LinearLayout campaignsSection,
      @NonNull HeaderSectionLayout campaignsSectionHeader, @NonNull Guideline guidelineCenter,
      @NonNull FrameLayout progress, @NonNull Button runAdNowButton,
      @NonNull LinearLayout runAdNowContainer, @NonNull TextView runAdNowDescription,
      @NonNull ProgressBar runAdNowProgress, @NonNull Button updatePaymentButton,
      @NonNull ConstraintLayout updatePaymentLayout) {
    this.rootView = rootView;
    this.adNotRunningText = adNotRunningText;
    this.campaignAction = campaignAction;
    this.campaignPropertyView = campaignPropertyView;
    this.campaignReporting = campaignReporting;
    this.campaignsSection = campaignsSection;
    this.campaignsSectionHeader = campaignsSectionHeader;
    this.guidelineCenter = guidelineCenter;
    this.progress = progress;
    this.runAdNowButton = runAdNowButton;
    this.runAdNowContainer = runAdNowContainer;
    this.runAdNowDescription = runAdNowDescription;
    this.runAdNowProgress = runAdNowProgress;
    this.updatePaymentButton = updatePaymentButton;
    this.updatePaymentLayout = updatePaymentLayout;
  }

  @Override
  @NonNull
  public CampaignReportingView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and then attaches manually if asked, so bind is given the inflated
    // CampaignReportingView root rather than the parent.
    View root = inflater.inflate(R.layout.campaign_reports_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ad_not_running_text;
      TextView adNotRunningText = ViewBindings.findChildViewById(rootView, id);
      if (adNotRunningText == null) {
        break missingId;
      }

      id = R.id.campaign_action;
      Button campaignAction = ViewBindings.findChildViewById(rootView, id);
      if (campaignAction == null) {
        break missingId;
      }

      id = R.id.campaign_property_view;
      CampaignPropertyView campaignPropertyView = ViewBindings.findChildViewById(rootView, id);
      if (campaignPropertyView == null) {
        break missingId;
      }

      // Done between lookups, so a wrong root type throws ClassCastException before any later ID
      // is checked.
      CampaignReportingView campaignReporting = (CampaignReportingView) rootView;

      id = R.id.campaigns_section;
      LinearLayout campaignsSection = ViewBindings.findChildViewById(rootView, id);
      if (campaignsSection == null) {
        break missingId;
      }

      id = R.id.campaigns_section_header;
      HeaderSectionLayout campaignsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (campaignsSectionHeader == null) {
        break missingId;
      }

      // This ID is camel case, unlike the snake_case IDs around it, so renaming either the
      // resource or this reference breaks the lookup.
      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      // progress is resolved only under this root, so reusing the ID name in other layouts does
      // not matter here.
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.run_ad_now_button;
      Button runAdNowButton = ViewBindings.findChildViewById(rootView, id);
      if (runAdNowButton == null) {
        break missingId;
      }

      id = R.id.run_ad_now_container;
      LinearLayout runAdNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (runAdNowContainer == null) {
        break missingId;
      }

      id = R.id.run_ad_now_description;
      TextView runAdNowDescription = ViewBindings.findChildViewById(rootView, id);
      if (runAdNowDescription == null) {
        break missingId;
      }

      id = R.id.run_ad_now_progress;
      ProgressBar runAdNowProgress = ViewBindings.findChildViewById(rootView, id);
      if (runAdNowProgress == null) {
        break missingId;
      }

      id = R.id.update_payment_button;
      Button updatePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePaymentButton == null) {
        break missingId;
      }

      id = R.id.update_payment_layout;
      ConstraintLayout updatePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatePaymentLayout == null) {
        break missingId;
      }

      // The root is cast again here to the same type; the cast already succeeded earlier, so this
      // cannot fail.
      return new CampaignReportsLayoutBinding((CampaignReportingView) rootView, adNotRunningText,
          campaignAction, campaignPropertyView, campaignReporting, campaignsSection,
          campaignsSectionHeader, guidelineCenter, progress, runAdNowButton, runAdNowContainer,
          runAdNowDescription, runAdNowProgress, updatePaymentButton, updatePaymentLayout);
    }
    // id holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
