/*
 * Connects the listing_admin_panel_view layout to typed fields so callers reach its views without
 * their own id lookups. inflate inflates the layout and passes its root to bind, which fetches
 * each child view by id in a fixed order, wraps the zenribex_toolbar view in a
 * ZenribexToolbarBinding, and only then calls the private constructor. The first id not found
 * stops the walk and is thrown as a NullPointerException naming that resource. getRoot hands back
 * the CoordinatorLayout root, and since every field is final, a binding stays with the one view
 * tree it was built from.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zenribex.R;
import com.zenribex.adminPanel.view.ViewListingCell;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.core.view.ProTabRowView;
import com.zenribex.user.whoviewed.view.WhoViewedRowView;

public final class ListingAdminPanelViewBinding implements ViewBinding {
  /**
   * The layout root, cast from the view given to bind; the layout's outermost element must be a
   * CoordinatorLayout, else bind fails with a ClassCastException after all lookups succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView adUnit;

  /**
   * One of many ProTabRowView rows; each must be present in the layout under its own id or bind
   * throws.
   */
  @NonNull
  public final ProTabRowView advertiseListing;

  /**
   * Like the other three HeaderSectionLayout fields, required by bind; none of them is optional.
   */
  @NonNull
  public final HeaderSectionLayout agentToolsHeader;

  @NonNull
  public final LinearLayout agentToolsWrapper;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout buttonHolder;

  @NonNull
  public final LinearLayout campaignSections;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final ProTabRowView editListing;

  @NonNull
  public final ProTabRowView findPhotog;

  @NonNull
  public final HeaderSectionLayout followUpSection;

  /**
   * Bound from guideline; vertical_guideline is a separate required lookup, so the layout needs
   * both ids.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Not a view but the binding that bind builds from the view with id zenribex_toolbar.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final LinearLayout leadPagesWrapper;

  @NonNull
  public final ProTabRowView likelihoodToSell;

  @NonNull
  public final HeaderSectionLayout listingLeadPages;

  @NonNull
  public final ProTabRowView manageShowings;

  @NonNull
  public final HeaderSectionLayout marketListing;

  @NonNull
  public final Button marketListingButton;

  @NonNull
  public final ProTabRowView netSheetCalculator;

  @NonNull
  public final ConstraintLayout previewSection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProTabRowView rapidCma;

  @NonNull
  public final ProTabRowView scheduleShowingTime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProTabRowView sendMessage;

  @NonNull
  public final ProTabRowView setSafetyTimer;

  @NonNull
  public final ProTabRowView share;

  @NonNull
  public final LinearLayout takeActionSection;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Bound from the id view and typed as View, so callers get no subtype members without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final MaterialButton viewListingBtn;

  @NonNull
  public final ViewListingCell viewListingCell;

  @NonNull
  public final ProTabRowView viewPdf;

  @NonNull
  public final WhoViewedRowView whoViewedRowView;

  private ListingAdminPanelViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView adUnit, @NonNull ProTabRowView advertiseListing,
      @NonNull HeaderSectionLayout agentToolsHeader, @NonNull LinearLayout agentToolsWrapper,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout buttonHolder,
      @NonNull LinearLayout campaignSections, @NonNull LinearLayout content,
      @NonNull MaterialButton doneBtn, @NonNull ProTabRowView editListing,
      @NonNull ProTabRowView findPhotog, @NonNull HeaderSectionLayout followUpSection,
      @NonNull Guideline guideline, @NonNull ZenribexToolbarBinding zenribexToolbar,
      @NonNull View horizontalView, @NonNull LinearLayout leadPagesWrapper,
      @NonNull ProTabRowView likelihoodToSell, @NonNull HeaderSectionLayout listingLeadPages,
      @NonNull ProTabRowView manageShowings, @NonNull HeaderSectionLayout marketListing,
      @NonNull Button marketListingButton, @NonNull ProTabRowView netSheetCalculator,
      @NonNull ConstraintLayout previewSection, @NonNull ProgressBar progress,
      @NonNull ProTabRowView rapidCma, @NonNull ProTabRowView scheduleShowingTime,
      @NonNull NestedScrollView scrollView, @NonNull ProTabRowView sendMessage,
      @NonNull ProTabRowView setSafetyTimer, @NonNull ProTabRowView share,
      @NonNull LinearLayout takeActionSection, @NonNull Guideline verticalGuideline,
      @NonNull View view, @NonNull MaterialButton viewListingBtn,
      @NonNull ViewListingCell viewListingCell, @NonNull ProTabRowView viewPdf,
      @NonNull WhoViewedRowView whoViewedRowView) {
    this.rootView = rootView;
    this.adUnit = adUnit;
    this.advertiseListing = advertiseListing;
    this.agentToolsHeader = agentToolsHeader;
    this.agentToolsWrapper = agentToolsWrapper;
    this.appBarLayout = appBarLayout;
    this.buttonHolder = buttonHolder;
    this.campaignSections = campaignSections;
    this.content = content;
    this.doneBtn = doneBtn;
    this.editListing = editListing;
    this.findPhotog = findPhotog;
    this.followUpSection = followUpSection;
    this.guideline = guideline;
    this.zenribexToolbar = zenribexToolbar;
    this.horizontalView = horizontalView;
    this.leadPagesWrapper = leadPagesWrapper;
    this.likelihoodToSell = likelihoodToSell;
    this.listingLeadPages = listingLeadPages;
    this.manageShowings = manageShowings;
    this.marketListing = marketListing;
    this.marketListingButton = marketListingButton;
    this.netSheetCalculator = netSheetCalculator;
    this.previewSection = previewSection;
    this.progress = progress;
    this.rapidCma = rapidCma;
    this.scheduleShowingTime = scheduleShowingTime;
    this.scrollView = scrollView;
    this.sendMessage = sendMessage;
    this.setSafetyTimer = setSafetyTimer;
    this.share = share;
    this.takeActionSection = takeActionSection;
    this.verticalGuideline = verticalGuideline;
    this.view = view;
    this.viewListingBtn = viewListingBtn;
    this.viewListingCell = viewListingCell;
    this.viewPdf = viewPdf;
    this.whoViewedRowView = whoViewedRowView;
  }

  /**
   * Narrows ViewBinding's View return to CoordinatorLayout, the type checked by the cast in bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAdminPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingAdminPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root instead of
    // parent; attaching, when asked, is done by hand so bind still receives the CoordinatorLayout.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listing_admin_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's getRoot is the same view just added to parent, if any.
    return bind(root);
  }

  @NonNull
  public static ListingAdminPanelViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the throw below, with id still set to the lookup that
    // failed; if several ids are missing, the first in this order is reported, e.g. a layout
    // lacking both done_btn and share reports done_btn.
    missingId: {
      id = R.id.ad_unit;
      // findChildViewById returns null when no view below rootView carries the id; a view with the
      // id but of another class throws ClassCastException at this assignment instead of reaching
      // the break.
      ImageView adUnit = ViewBindings.findChildViewById(rootView, id);
      if (adUnit == null) {
        break missingId;
      }

      id = R.id.advertise_listing;
      ProTabRowView advertiseListing = ViewBindings.findChildViewById(rootView, id);
      if (advertiseListing == null) {
        break missingId;
      }

      id = R.id.agent_tools_header;
      HeaderSectionLayout agentToolsHeader = ViewBindings.findChildViewById(rootView, id);
      if (agentToolsHeader == null) {
        break missingId;
      }

      id = R.id.agent_tools_wrapper;
      LinearLayout agentToolsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (agentToolsWrapper == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_holder;
      ConstraintLayout buttonHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonHolder == null) {
        break missingId;
      }

      id = R.id.campaign_sections;
      LinearLayout campaignSections = ViewBindings.findChildViewById(rootView, id);
      if (campaignSections == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.done_btn;
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.edit_listing;
      ProTabRowView editListing = ViewBindings.findChildViewById(rootView, id);
      if (editListing == null) {
        break missingId;
      }

      id = R.id.find_photog;
      ProTabRowView findPhotog = ViewBindings.findChildViewById(rootView, id);
      if (findPhotog == null) {
        break missingId;
      }

      id = R.id.follow_up_section;
      HeaderSectionLayout followUpSection = ViewBindings.findChildViewById(rootView, id);
      if (followUpSection == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      // Looked up as a plain View because it is handed to ZenribexToolbarBinding.bind rather than
      // stored; the null check still comes first so a missing toolbar is reported under
      // zenribex_toolbar.
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws surfaces before the ids
      // from horizontal_view on are checked.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.horizontal_view;
      // horizontal_view stays a plain View, as does view further down; only its presence is
      // checked.
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.lead_pages_wrapper;
      LinearLayout leadPagesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (leadPagesWrapper == null) {
        break missingId;
      }

      id = R.id.likelihood_to_sell;
      ProTabRowView likelihoodToSell = ViewBindings.findChildViewById(rootView, id);
      if (likelihoodToSell == null) {
        break missingId;
      }

      id = R.id.listing_lead_pages;
      HeaderSectionLayout listingLeadPages = ViewBindings.findChildViewById(rootView, id);
      if (listingLeadPages == null) {
        break missingId;
      }

      id = R.id.manage_showings;
      ProTabRowView manageShowings = ViewBindings.findChildViewById(rootView, id);
      if (manageShowings == null) {
        break missingId;
      }

      id = R.id.market_listing;
      HeaderSectionLayout marketListing = ViewBindings.findChildViewById(rootView, id);
      if (marketListing == null) {
        break missingId;
      }

      id = R.id.market_listing_button;
      // market_listing_button is looked up as a plain Button while done_btn and view_listing_btn
      // are MaterialButton; each assignment needs the view to be of its declared class.
      Button marketListingButton = ViewBindings.findChildViewById(rootView, id);
      if (marketListingButton == null) {
        break missingId;
      }

      id = R.id.net_sheet_calculator;
      ProTabRowView netSheetCalculator = ViewBindings.findChildViewById(rootView, id);
      if (netSheetCalculator == null) {
        break missingId;
      }

      id = R.id.preview_section;
      ConstraintLayout previewSection = ViewBindings.findChildViewById(rootView, id);
      if (previewSection == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rapid_cma;
      ProTabRowView rapidCma = ViewBindings.findChildViewById(rootView, id);
      if (rapidCma == null) {
        break missingId;
      }

      id = R.id.schedule_showing_time;
      ProTabRowView scheduleShowingTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleShowingTime == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_message;
      ProTabRowView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.set_safety_timer;
      ProTabRowView setSafetyTimer = ViewBindings.findChildViewById(rootView, id);
      if (setSafetyTimer == null) {
        break missingId;
      }

      id = R.id.share;
      ProTabRowView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.take_action_section;
      LinearLayout takeActionSection = ViewBindings.findChildViewById(rootView, id);
      if (takeActionSection == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_listing_btn;
      MaterialButton viewListingBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewListingBtn == null) {
        break missingId;
      }

      id = R.id.view_listing_cell;
      // Custom view classes such as this one are found like any other view; the id search does not
      // depend on the class, only the assignment does.
      ViewListingCell viewListingCell = ViewBindings.findChildViewById(rootView, id);
      if (viewListingCell == null) {
        break missingId;
      }

      id = R.id.view_pdf;
      ProTabRowView viewPdf = ViewBindings.findChildViewById(rootView, id);
      if (viewPdf == null) {
        break missingId;
      }

      id = R.id.who_viewed_row_view;
      WhoViewedRowView whoViewedRowView = ViewBindings.findChildViewById(rootView, id);
      if (whoViewedRowView == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, with binding_zenribexToolbar in
      // the toolbar's slot; the CoordinatorLayout cast here is the last step that can fail.
      return new ListingAdminPanelViewBinding((CoordinatorLayout) rootView, adUnit, advertiseListing,
          agentToolsHeader, agentToolsWrapper, appBarLayout, buttonHolder, campaignSections,
          content, doneBtn, editListing, findPhotog, followUpSection, guideline,
          binding_zenribexToolbar, horizontalView, leadPagesWrapper, likelihoodToSell,
          listingLeadPages, manageShowings, marketListing, marketListingButton, netSheetCalculator,
          previewSection, progress, rapidCma, scheduleShowingTime, scrollView, sendMessage,
          setSafetyTimer, share, takeActionSection, verticalGuideline, view, viewListingBtn,
          viewListingCell, viewPdf, whoViewedRowView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
