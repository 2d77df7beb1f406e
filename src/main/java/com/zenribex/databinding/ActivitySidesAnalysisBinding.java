/*
 * Binds the activity_sides_analysis layout, a ConstraintLayout root that contains, among others, a
 * CoordinatorLayout with a NestedScrollView, a ViewPager, a FragmentContainerView, a
 * MaterialButtonToggleGroup with two MaterialButtons, and several TextViews, LinearLayouts and
 * image views. inflate builds the tree and hands its root to bind. bind resolves twenty-four
 * children by id in a fixed order and builds the binding only if all are present. Two of them are
 * included layouts wrapped in their own bindings, ZenribexToolbarBinding and
 * HsUserIconViewBinding. The first missing id ends the process with an exception that names it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zenribex.R;
import com.zenribex.agent.view.AgentHeaderView;
import com.zenribex.agent.view.AnalyzeListingsView;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.core.view.HsImageView;

/**
 * Every public field is final and non-null by construction, since the constructor is private and
 * bind calls it only after all lookups succeed.
 */
public final class ActivitySidesAnalysisBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot; unlike the request-review binding, no
   * public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout adminPanelParent;

  @NonNull
  public final NestedScrollView adminPanelView;

  @NonNull
  public final AgentHeaderView agentHeader;

  @NonNull
  public final LinearLayout analysisContainer;

  @NonNull
  public final HeaderSectionLayout analyzeActivitySection;

  @NonNull
  public final TextView broker;

  @NonNull
  public final HsImageView brokerImage;

  @NonNull
  public final MaterialButtonToggleGroup buttonGroup;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextView favoriteLink;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * This is the same nested binding type as on the notifications screen, so helper code that takes
   * a ZenribexToolbarBinding can be given this field.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final ViewPager listingAdminPager;

  @NonNull
  public final FrameLayout listingAdminWrapper;

  @NonNull
  public final ImageView listingEmptyImage;

  @NonNull
  public final TextView listingEmptyText;

  @NonNull
  public final TextView listingEmptyTextHeader;

  @NonNull
  public final LinearLayout listingSection;

  @NonNull
  public final AnalyzeListingsView listings;

  @NonNull
  public final Button manageIdentitiesBtn;

  @NonNull
  public final TextView name;

  /**
   * This is a binding, not an image view; the view found under profile_image is the root that
   * HsUserIconViewBinding wraps.
   */
  @NonNull
  public final HsUserIconViewBinding profileImage;

  @NonNull
  public final MaterialButton rentalsButton;

  @NonNull
  public final MaterialButton salesButton;

  /**
   * All twenty-five arguments are positional, with repeated types (five TextViews, three
   * LinearLayouts, two MaterialButtons), so the order must match the call in bind exactly; a
   * swapped pair of the same type compiles and silently mislabels views.
   */
  private ActivitySidesAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout adminPanelParent, @NonNull NestedScrollView adminPanelView,
      @NonNull AgentHeaderView agentHeader, @NonNull LinearLayout analysisContainer,
      @NonNull HeaderSectionLayout analyzeActivitySection, @NonNull TextView broker,
      @NonNull HsImageView brokerImage, @NonNull MaterialButtonToggleGroup buttonGroup,
      @NonNull LinearLayout emptyState, @NonNull TextView favoriteLink,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ZenribexToolbarBinding zenribexToolbar,
      @NonNull ViewPager listingAdminPager, @NonNull FrameLayout listingAdminWrapper,
      @NonNull ImageView listingEmptyImage, @NonNull TextView listingEmptyText,
      @NonNull TextView listingEmptyTextHeader, @NonNull LinearLayout listingSection,
      @NonNull AnalyzeListingsView listings, @NonNull Button manageIdentitiesBtn,
      @NonNull TextView name, @NonNull HsUserIconViewBinding profileImage,
      @NonNull MaterialButton rentalsButton, @NonNull MaterialButton salesButton) {
    this.rootView = rootView;
    this.adminPanelParent = adminPanelParent;
    this.adminPanelView = adminPanelView;
    this.agentHeader = agentHeader;
    this.analysisContainer = analysisContainer;
    this.analyzeActivitySection = analyzeActivitySection;
    this.broker = broker;
    this.brokerImage = brokerImage;
    this.buttonGroup = buttonGroup;
    this.emptyState = emptyState;
    this.favoriteLink = favoriteLink;
    this.fragmentContainer = fragmentContainer;
    this.zenribexToolbar = zenribexToolbar;
    this.listingAdminPager = listingAdminPager;
    this.listingAdminWrapper = listingAdminWrapper;
    this.listingEmptyImage = listingEmptyImage;
    this.listingEmptyText = listingEmptyText;
    this.listingEmptyTextHeader = listingEmptyTextHeader;
    this.listingSection = listingSection;
    this.listings = listings;
    this.manageIdentitiesBtn = manageIdentitiesBtn;
    this.name = name;
    this.profileImage = profileImage;
    this.rentalsButton = rentalsButton;
    this.salesButton = salesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySidesAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is passed, so the returned root is detached and its layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySidesAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to inflate; when requested it is done by addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sides_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and only the first absent id is reported, so a layout missing
   * several views needs several runs to reveal them all.
   */
  @NonNull
  public static ActivitySidesAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw, with
    // id left at the failing lookup.
    missingId: {
      id = R.id.admin_panel_parent;
      CoordinatorLayout adminPanelParent = ViewBindings.findChildViewById(rootView, id);
      if (adminPanelParent == null) {
        break missingId;
      }

      id = R.id.admin_panel_view;
      NestedScrollView adminPanelView = ViewBindings.findChildViewById(rootView, id);
      if (adminPanelView == null) {
        break missingId;
      }

      id = R.id.agent_header;
      AgentHeaderView agentHeader = ViewBindings.findChildViewById(rootView, id);
      if (agentHeader == null) {
        break missingId;
      }

      id = R.id.analysis_container;
      LinearLayout analysisContainer = ViewBindings.findChildViewById(rootView, id);
      if (analysisContainer == null) {
        break missingId;
      }

      id = R.id.analyze_activity_section;
      HeaderSectionLayout analyzeActivitySection = ViewBindings.findChildViewById(rootView, id);
      if (analyzeActivitySection == null) {
        break missingId;
      }

      id = R.id.broker;
      TextView broker = ViewBindings.findChildViewById(rootView, id);
      if (broker == null) {
        break missingId;
      }

      id = R.id.broker_image;
      HsImageView brokerImage = ViewBindings.findChildViewById(rootView, id);
      if (brokerImage == null) {
        break missingId;
      }

      id = R.id.button_group;
      // The toggle group and the two MaterialButtons are each looked up from the root, so the
      // binding does not check that the buttons sit inside the group.
      MaterialButtonToggleGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.favorite_link;
      TextView favoriteLink = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLink == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.listing_admin_pager;
      ViewPager listingAdminPager = ViewBindings.findChildViewById(rootView, id);
      if (listingAdminPager == null) {
        break missingId;
      }

      id = R.id.listing_admin_wrapper;
      FrameLayout listingAdminWrapper = ViewBindings.findChildViewById(rootView, id);
      if (listingAdminWrapper == null) {
        break missingId;
      }

      id = R.id.listing_empty_image;
      ImageView listingEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (listingEmptyImage == null) {
        break missingId;
      }

      id = R.id.listing_empty_text;
      TextView listingEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (listingEmptyText == null) {
        break missingId;
      }

      id = R.id.listing_empty_text_header;
      TextView listingEmptyTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (listingEmptyTextHeader == null) {
        break missingId;
      }

      id = R.id.listing_section;
      LinearLayout listingSection = ViewBindings.findChildViewById(rootView, id);
      if (listingSection == null) {
        break missingId;
      }

      id = R.id.listings;
      AnalyzeListingsView listings = ViewBindings.findChildViewById(rootView, id);
      if (listings == null) {
        break missingId;
      }

      id = R.id.manage_identities_btn;
      Button manageIdentitiesBtn = ViewBindings.findChildViewById(rootView, id);
      if (manageIdentitiesBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_image;
      View profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }
      // Like the toolbar, the profile image's include is found first as a plain View and then
      // wrapped, so either include's absence is reported under its own id before its nested
      // binding is built.
      HsUserIconViewBinding binding_profileImage = HsUserIconViewBinding.bind(profileImage);

      id = R.id.rentals_button;
      MaterialButton rentalsButton = ViewBindings.findChildViewById(rootView, id);
      if (rentalsButton == null) {
        break missingId;
      }

      id = R.id.sales_button;
      MaterialButton salesButton = ViewBindings.findChildViewById(rootView, id);
      if (salesButton == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-four lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view exception.
      return new ActivitySidesAnalysisBinding((ConstraintLayout) rootView, adminPanelParent,
          adminPanelView, agentHeader, analysisContainer, analyzeActivitySection, broker,
          brokerImage, buttonGroup, emptyState, favoriteLink, fragmentContainer, binding_zenribexToolbar,
          listingAdminPager, listingAdminWrapper, listingEmptyImage, listingEmptyText,
          listingEmptyTextHeader, listingSection, listings, manageIdentitiesBtn, name,
          binding_profileImage, rentalsButton, salesButton);
    }
    // id holds the value set by the last attempted lookup, and getResourceName yields its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so callers that want to catch the missing-view case
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
