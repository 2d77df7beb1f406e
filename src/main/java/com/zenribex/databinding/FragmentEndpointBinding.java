/*
 * Binds the fragment_endpoint layout to typed references: a caller either inflates the layout or
 * passes an already inflated root, bind looks up each child by resource id, and the private
 * constructor stores the results in public final fields. Nearly every lookup is required, so the
 * first id that cannot be found stops binding and raises a NullPointerException naming that id.
 * The app bar layout and the toolbar are the only lookups without a null check, so they may be
 * null. Eight children are roots of included layouts and are exposed as their own binding objects.
 * The root must be a CoordinatorLayout, because bind casts it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.core.view.HsImageView;
import com.zenribex.listing.ui.DocumentsListView;
import com.zenribex.listing.ui.PropertyHeaderSection;
import com.zenribex.messaging.view.ConversationsView;
import com.zenribex.neighborhood.ui.NeighborhoodEntryPointView;
import com.zenribex.snap.likelihood.view.LikelihoodToListView;
import com.zenribex.snap.listingdocuments.views.EndpointDocumentsView;
import com.zenribex.snap.view.ManageMyAgentsView;
import com.zenribex.snap.view.SuggestAnEditView;
import com.zenribex.snap.view.viewendpoint.CommuteRowView;
import com.zenribex.snap.view.viewendpoint.EndpointDetailsView;
import com.zenribex.snap.view.viewendpoint.EndpointMassTransitView;
import com.zenribex.snap.view.viewendpoint.PropertySummaryView;
import com.zenribex.snap.view.viewendpoint.RelatedListingsView;
import com.zenribex.snap.view.viewendpoint.ViewEndpointDistressTimer;
import com.zenribex.snap.view.viewendpoint.ViewEndpointFooter;
import com.zenribex.snap.view.viewendpoint.ViewEndpointHistory;
import com.zenribex.snap.view.viewendpoint.ViewEndpointMap;
import com.zenribex.snap.view.viewendpoint.ViewEndpointRelatedAgents;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSchools;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSignInBanner;
import com.zenribex.snap.view.viewendpoint.ViewEndpointValue;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from bind. Each instance holds strong references to every bound
 * view for as long as the binding itself is referenced.
 */
public final class FragmentEndpointBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * narrowed to CoordinatorLayout by the cast there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nullable because bind stores whatever the lookup returns for app_bar_layout without checking
   * it; when the inflated tree has no view with that id this is null, so callers must test it
   * before use.
   */
  @Nullable
  public final AppBarLayout appBarLayout;

  /**
   * One of three RecyclerViews in this binding, with buildingPagesUnits and listingMediaList;
   * nothing here gives any of them an adapter or layout manager, so the owning code must set both
   * before items appear.
   */
  @NonNull
  public final RecyclerView buildingMediaList;

  @NonNull
  public final RecyclerView buildingPagesUnits;

  /**
   * A nested binding rather than a view: bind found the included layout's root under
   * building_radio_group and passed it to BuildingPageSortFiltersGroupBinding.bind, so children of
   * that included layout are reached through this object.
   */
  @NonNull
  public final BuildingPageSortFiltersGroupBinding buildingRadioGroup;

  /**
   * HeaderSectionLayout is the type of most header and wrapper fields in this class; they are told
   * apart only by their resource ids, so two of them with exchanged ids in the layout would still
   * bind without any error.
   */
  @NonNull
  public final HeaderSectionLayout checkIn;

  @NonNull
  public final CommuteRowView commutes;

  @NonNull
  public final HeaderSectionLayout confidentialDocumentsHeader;

  @NonNull
  public final HeaderSectionLayout confidentialInfoHeader;

  @NonNull
  public final HeaderSectionLayout conversationsHeader;

  @NonNull
  public final ConversationsView conversationsSection;

  @NonNull
  public final HeaderSectionLayout distressTimerHeader;

  @NonNull
  public final HeaderSectionLayout documentsHeader;

  @NonNull
  public final DocumentsListView documentsListView;

  /**
   * Nested binding built from the view found under endpoint_agent_actions; the raw included root
   * is not stored separately, but the nested binding's own root can be used to reach it.
   */
  @NonNull
  public final EndpointAgentActionsBinding endpointAgentActions;

  @NonNull
  public final HeaderSectionLayout endpointAgentActionsHeader;

  /**
   * Required like the other plain views: if no Button exists under this id, bind throws instead of
   * leaving the field null, so code using it needs no null check.
   */
  @NonNull
  public final Button endpointAgentHistoryButtonNotifications;

  @NonNull
  public final HeaderSectionLayout endpointAgentHistoryHeader;

  /**
   * Nested binding over the included layout found under endpoint_agent_history_three_by_two, built
   * the same way as the other included layouts in bind.
   */
  @NonNull
  public final EndpointThreeByTwoBinding endpointAgentHistoryThreeByTwo;

  @NonNull
  public final HeaderSectionLayout endpointBuildingMedia;

  @NonNull
  public final Button endpointCheckInButton;

  @NonNull
  public final EndpointDocumentsView endpointConfidentialDocumentsView;

  /**
   * Shares its type with endpointDetails below; the two fields differ only in which id bind looked
   * up, so code must pick the field by meaning, not by type.
   */
  @NonNull
  public final EndpointDetailsView endpointConfidentialInfo;

  @NonNull
  public final EndpointDetailsView endpointDetails;

  @NonNull
  public final HeaderSectionLayout endpointDetailsHeader;

  @NonNull
  public final ViewEndpointDistressTimer endpointDistressTimer;

  /**
   * Image view for the ad content; it sits alongside the CardView in the next field, and both are
   * required by bind, so neither may be removed from the layout without changing this class.
   */
  @NonNull
  public final HsImageView endpointFacebookAd;

  @NonNull
  public final CardView endpointFacebookAdLayout;

  @NonNull
  public final ViewEndpointFooter endpointFooter;

  @NonNull
  public final HeaderSectionLayout endpointFooterHeader;

  @NonNull
  public final PropertyHeaderSection endpointHeader;

  @NonNull
  public final ViewEndpointHistory endpointHistory;

  @NonNull
  public final HeaderSectionLayout endpointHistoryHeader;

  /**
   * Nested binding for the included layout under endpoint_lead_gen; the separate
   * endpointLeadGenWrapper field is a HeaderSectionLayout found under its own id.
   */
  @NonNull
  public final EndpointLeadGenBinding endpointLeadGen;

  @NonNull
  public final HeaderSectionLayout endpointLeadGenWrapper;

  @NonNull
  public final HeaderSectionLayout endpointListingMedia;

  @NonNull
  public final ViewEndpointMap endpointMap;

  @NonNull
  public final HeaderSectionLayout endpointMapHeader;

  @NonNull
  public final HeaderSectionLayout endpointMassTransit;

  /**
   * Nested binding for the included layout under endpoint_multiple_properties; the wrapper in the
   * following field is looked up independently by its own id.
   */
  @NonNull
  public final EndpointMultiplePropertiesBinding endpointMultipleProperties;

  @NonNull
  public final HeaderSectionLayout endpointMultiplePropertiesWrapper;

  @NonNull
  public final LinearLayout endpointOpenHouseContainer;

  @NonNull
  public final HeaderSectionLayout endpointOpenHouseSectionHeader;

  /**
   * Nested binding for the included layout under endpoint_ownership, created in bind only after
   * that root view was found.
   */
  @NonNull
  public final EndpointOwnershipBinding endpointOwnership;

  @NonNull
  public final HeaderSectionLayout endpointOwnershipHeader;

  @NonNull
  public final ViewEndpointRelatedAgents endpointRelatedAgents;

  @NonNull
  public final HeaderSectionLayout endpointRelatedAgentsHeader;

  @NonNull
  public final RelatedListingsView endpointRelatedListings;

  /**
   * Nested binding for the included layout under endpoint_related_people.
   */
  @NonNull
  public final EndpointRelatedPeopleBinding endpointRelatedPeople;

  @NonNull
  public final HeaderSectionLayout endpointRelatedPeopleHeader;

  /**
   * Same type as endpointValue further down; both are ViewEndpointValue instances distinguished
   * only by the ids endpoint_rental_analysis and endpoint_value.
   */
  @NonNull
  public final ViewEndpointValue endpointRentalAnalysis;

  @NonNull
  public final HeaderSectionLayout endpointRentalAnalysisHeader;

  @NonNull
  public final HeaderSectionLayout endpointScheduleShowingHeader;

  @NonNull
  public final ViewEndpointSchools endpointSchools;

  @NonNull
  public final HeaderSectionLayout endpointSchoolsHeader;

  @NonNull
  public final HeaderSectionLayout endpointSearchMatchHeader;

  @NonNull
  public final HeaderSectionLayout endpointSummaryHeader;

  @NonNull
  public final ViewEndpointValue endpointValue;

  @NonNull
  public final HeaderSectionLayout endpointValueHeader;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final LinearLayout fragmentEndpointViewGroupContainer;

  @NonNull
  public final LinearLayout inviteWizard;

  @NonNull
  public final LikelihoodToListView likelihoodToListView;

  @NonNull
  public final TextView listingBannerText;

  @NonNull
  public final HsImageView listingBrandImage;

  @NonNull
  public final RecyclerView listingMediaList;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view-based layout; it draws nothing
   * until its owner gives it content with setContent.
   */
  @NonNull
  public final ComposeView listingScheduleShowingWidget;

  /**
   * Required TextView found under the id loading; bind treats it like every other required view
   * and throws if it is absent.
   */
  @NonNull
  public final TextView loading;

  /**
   * First of three NestedScrollViews here, with manageMyAgentScrollview and
   * sortBuildingsScrollView; each is a separate scroll container found by its own id.
   */
  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final NestedScrollView manageMyAgentScrollview;

  @NonNull
  public final ManageMyAgentsView manageMyAgentView;

  /**
   * A CoordinatorLayout nested inside the root CoordinatorLayout; sortBuildingsWrapper is a second
   * one, so this layout holds three CoordinatorLayouts in all.
   */
  @NonNull
  public final CoordinatorLayout manageMyAgentWrapper;

  @NonNull
  public final EndpointMassTransitView massTransitView;

  @NonNull
  public final LinearLayout mrisBanner;

  @NonNull
  public final NeighborhoodEntryPointView neighborhoodView;

  /**
   * Bound separately from the ViewPager in the next field; nothing in this class connects the tabs
   * to the pager, so any link between them has to be made by the owning code.
   */
  @NonNull
  public final TabLayout propertyHistoryTabs;

  @NonNull
  public final ViewPager propertyHistoryViewPager;

  @NonNull
  public final PropertySummaryView propertySummaryView;

  @NonNull
  public final TextView schoolDisclaimer;

  @NonNull
  public final TextView sendInMessage;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout shareFooter;

  @NonNull
  public final NestedScrollView sortBuildingsScrollView;

  @NonNull
  public final CoordinatorLayout sortBuildingsWrapper;

  @NonNull
  public final SuggestAnEditView suggestEdit;

  /**
   * Nested binding for the included layout under ten_x_idx_disclaimer_view, the last of the eight
   * included layouts bind wraps.
   */
  @NonNull
  public final TenXIdxDisclaimerViewBinding tenXIdxDisclaimerView;

  /**
   * Nullable for the same reason as appBarLayout: bind stores the toolbar lookup result without a
   * null check, so callers must handle its absence.
   */
  @Nullable
  public final Toolbar toolbar;

  @NonNull
  public final ViewEndpointSignInBanner viewEndpointSignInBanner;

  private FragmentEndpointBinding(@NonNull CoordinatorLayout rootView,
      @Nullable AppBarLayout appBarLayout, @NonNull RecyclerView buildingMediaList,
      @NonNull RecyclerView buildingPagesUnits,
      @NonNull BuildingPageSortFiltersGroupBinding buildingRadioGroup,
      @NonNull HeaderSectionLayout checkIn, @NonNull CommuteRowView commutes,
      @NonNull HeaderSectionLayout confidentialDocumentsHeader,
      @NonNull HeaderSectionLayout confidentialInfoHeader,
      @NonNull HeaderSectionLayout conversationsHeader, @NonNull ConversationsView conversationsSection,
      @NonNull HeaderSectionLayout distressTimerHeader,
      @NonNull HeaderSectionLayout documentsHeader, @NonNull DocumentsListView documentsListView,
      @NonNull EndpointAgentActionsBinding endpointAgentActions,
      @NonNull HeaderSectionLayout endpointAgentActionsHeader,
      @NonNull Button endpointAgentHistoryButtonNotifications,
      @NonNull HeaderSectionLayout endpointAgentHistoryHeader,
      @NonNull EndpointThreeByTwoBinding endpointAgentHistoryThreeByTwo,
      @NonNull HeaderSectionLayout endpointBuildingMedia, @NonNull Button endpointCheckInButton,
      @NonNull EndpointDocumentsView endpointConfidentialDocumentsView,
      @NonNull EndpointDetailsView endpointConfidentialInfo,
      @NonNull EndpointDetailsView endpointDetails,
      @NonNull HeaderSectionLayout endpointDetailsHeader,
      @NonNull ViewEndpointDistressTimer endpointDistressTimer,
      @NonNull HsImageView endpointFacebookAd, @NonNull CardView endpointFacebookAdLayout,
      @NonNull ViewEndpointFooter endpointFooter, @NonNull HeaderSectionLayout endpointFooterHeader,
      @NonNull PropertyHeaderSection endpointHeader, @NonNull ViewEndpointHistory endpointHistory,
      @NonNull HeaderSectionLayout endpointHistoryHeader,
      @NonNull EndpointLeadGenBinding endpointLeadGen,
      @NonNull HeaderSectionLayout endpointLeadGenWrapper,
      @NonNull HeaderSectionLayout endpointListingMedia, @NonNull ViewEndpointMap endpointMap,
      @NonNull HeaderSectionLayout endpointMapHeader,
      @NonNull HeaderSectionLayout endpointMassTransit,
      @NonNull EndpointMultiplePropertiesBinding endpointMultipleProperties,
      @NonNull HeaderSectionLayout endpointMultiplePropertiesWrapper,
      @NonNull LinearLayout endpointOpenHouseContainer,
      @NonNull HeaderSectionLayout endpointOpenHouseSectionHeader,
      @NonNull EndpointOwnershipBinding endpointOwnership,
      @NonNull HeaderSectionLayout endpointOwnershipHeader,
      @NonNull ViewEndpointRelatedAgents endpointRelatedAgents,
      @NonNull HeaderSectionLayout endpointRelatedAgentsHeader,
      @NonNull RelatedListingsView endpointRelatedListings,
      @NonNull EndpointRelatedPeopleBinding endpointRelatedPeople,
      @NonNull HeaderSectionLayout endpointRelatedPeopleHeader,
      @NonNull ViewEndpointValue endpointRentalAnalysis,
      @NonNull HeaderSectionLayout endpointRentalAnalysisHeader,
      @NonNull HeaderSectionLayout endpointScheduleShowingHeader,
      @NonNull ViewEndpointSchools endpointSchools,
      @NonNull HeaderSectionLayout endpointSchoolsHeader,
      @NonNull HeaderSectionLayout endpointSearchMatchHeader,
      @NonNull HeaderSectionLayout endpointSummaryHeader, @NonNull ViewEndpointValue endpointValue,
      @NonNull HeaderSectionLayout endpointValueHeader, @NonNull ImageView favorite,
      @NonNull LinearLayout fragmentEndpointViewGroupContainer, @NonNull LinearLayout inviteWizard,
      @NonNull LikelihoodToListView likelihoodToListView, @NonNull TextView listingBannerText,
      @NonNull HsImageView listingBrandImage, @NonNull RecyclerView listingMediaList,
      @NonNull ComposeView listingScheduleShowingWidget, @NonNull TextView loading,
      @NonNull NestedScrollView mainScroll, @NonNull NestedScrollView manageMyAgentScrollview,
      @NonNull ManageMyAgentsView manageMyAgentView,
      @NonNull CoordinatorLayout manageMyAgentWrapper,
      @NonNull EndpointMassTransitView massTransitView, @NonNull LinearLayout mrisBanner,
      @NonNull NeighborhoodEntryPointView neighborhoodView,
      @NonNull TabLayout propertyHistoryTabs, @NonNull ViewPager propertyHistoryViewPager,
      @NonNull PropertySummaryView propertySummaryView, @NonNull TextView schoolDisclaimer,
      @NonNull TextView sendInMessage, @NonNull ImageView share, @NonNull LinearLayout shareFooter,
      @NonNull NestedScrollView sortBuildingsScrollView,
      @NonNull CoordinatorLayout sortBuildingsWrapper, @NonNull SuggestAnEditView suggestEdit,
      @NonNull TenXIdxDisclaimerViewBinding tenXIdxDisclaimerView, @Nullable Toolbar toolbar,
      @NonNull ViewEndpointSignInBanner viewEndpointSignInBanner) {
    // The root is stored as given; bind has already narrowed it to CoordinatorLayout with its
    // cast.
    this.rootView = rootView;
    // May store null, matching the @Nullable field.
    this.appBarLayout = appBarLayout;
    this.buildingMediaList = buildingMediaList;
    this.buildingPagesUnits = buildingPagesUnits;
    // Stores the nested binding object built in bind, not the raw included view.
    this.buildingRadioGroup = buildingRadioGroup;
    this.checkIn = checkIn;
    this.commutes = commutes;
    this.confidentialDocumentsHeader = confidentialDocumentsHeader;
    this.confidentialInfoHeader = confidentialInfoHeader;
    this.conversationsHeader = conversationsHeader;
    this.conversationsSection = conversationsSection;
    this.distressTimerHeader = distressTimerHeader;
    this.documentsHeader = documentsHeader;
    this.documentsListView = documentsListView;
    this.endpointAgentActions = endpointAgentActions;
    this.endpointAgentActionsHeader = endpointAgentActionsHeader;
    this.endpointAgentHistoryButtonNotifications = endpointAgentHistoryButtonNotifications;
    this.endpointAgentHistoryHeader = endpointAgentHistoryHeader;
    this.endpointAgentHistoryThreeByTwo = endpointAgentHistoryThreeByTwo;
    this.endpointBuildingMedia = endpointBuildingMedia;
    this.endpointCheckInButton = endpointCheckInButton;
    this.endpointConfidentialDocumentsView = endpointConfidentialDocumentsView;
    this.endpointConfidentialInfo = endpointConfidentialInfo;
    this.endpointDetails = endpointDetails;
    this.endpointDetailsHeader = endpointDetailsHeader;
    this.endpointDistressTimer = endpointDistressTimer;
    this.endpointFacebookAd = endpointFacebookAd;
    this.endpointFacebookAdLayout = endpointFacebookAdLayout;
    this.endpointFooter = endpointFooter;
    this.endpointFooterHeader = endpointFooterHeader;
    this.endpointHeader = endpointHeader;
    this.endpointHistory = endpointHistory;
    this.endpointHistoryHeader = endpointHistoryHeader;
    this.endpointLeadGen = endpointLeadGen;
    this.endpointLeadGenWrapper = endpointLeadGenWrapper;
    this.endpointListingMedia = endpointListingMedia;
    this.endpointMap = endpointMap;
    this.endpointMapHeader = endpointMapHeader;
    this.endpointMassTransit = endpointMassTransit;
    this.endpointMultipleProperties = endpointMultipleProperties;
    this.endpointMultiplePropertiesWrapper = endpointMultiplePropertiesWrapper;
    this.endpointOpenHouseContainer = endpointOpenHouseContainer;
    this.endpointOpenHouseSectionHeader = endpointOpenHouseSectionHeader;
    this.endpointOwnership = endpointOwnership;
    this.endpointOwnershipHeader = endpointOwnershipHeader;
    this.endpointRelatedAgents = endpointRelatedAgents;
    this.endpointRelatedAgentsHeader = endpointRelatedAgentsHeader;
    this.endpointRelatedListings = endpointRelatedListings;
    this.endpointRelatedPeople = endpointRelatedPeople;
    this.endpointRelatedPeopleHeader = endpointRelatedPeopleHeader;
    this.endpointRentalAnalysis = endpointRentalAnalysis;
    this.endpointRentalAnalysisHeader = endpointRentalAnalysisHeader;
    this.endpointScheduleShowingHeader = endpointScheduleShowingHeader;
    this.endpointSchools = endpointSchools;
    this.endpointSchoolsHeader = endpointSchoolsHeader;
    this.endpointSearchMatchHeader = endpointSearchMatchHeader;
    this.endpointSummaryHeader = endpointSummaryHeader;
    this.endpointValue = endpointValue;
    this.endpointValueHeader = endpointValueHeader;
    this.favorite = favorite;
    this.fragmentEndpointViewGroupContainer = fragmentEndpointViewGroupContainer;
    this.inviteWizard = inviteWizard;
    this.likelihoodToListView = likelihoodToListView;
    this.listingBannerText = listingBannerText;
    this.listingBrandImage = listingBrandImage;
    this.listingMediaList = listingMediaList;
    this.listingScheduleShowingWidget = listingScheduleShowingWidget;
    this.loading = loading;
    this.mainScroll = mainScroll;
    this.manageMyAgentScrollview = manageMyAgentScrollview;
    this.manageMyAgentView = manageMyAgentView;
    this.manageMyAgentWrapper = manageMyAgentWrapper;
    this.massTransitView = massTransitView;
    this.mrisBanner = mrisBanner;
    this.neighborhoodView = neighborhoodView;
    this.propertyHistoryTabs = propertyHistoryTabs;
    this.propertyHistoryViewPager = propertyHistoryViewPager;
    this.propertySummaryView = propertySummaryView;
    this.schoolDisclaimer = schoolDisclaimer;
    this.sendInMessage = sendInMessage;
    this.share = share;
    this.shareFooter = shareFooter;
    this.sortBuildingsScrollView = sortBuildingsScrollView;
    this.sortBuildingsWrapper = sortBuildingsWrapper;
    this.suggestEdit = suggestEdit;
    this.tenXIdxDisclaimerView = tenXIdxDisclaimerView;
    // May store null, like appBarLayout; these two are the only nullable assignments here.
    this.toolbar = toolbar;
    this.viewEndpointSignInBanner = viewEndpointSignInBanner;
  }

  /**
   * The narrower return type is a covariant override of ViewBinding.getRoot, so callers holding
   * this class get a CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With no parent, LayoutInflater ignores the
   * layout_ attributes on the root element and the root has no LayoutParams until it is added to
   * some parent.
   */
  @NonNull
  public static FragmentEndpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. A non-null parent is required whenever
   * attachToParent is true, because parent.addView is then called on it directly.
   */
  @NonNull
  public static FragmentEndpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment: with a parent given, LayoutInflater still builds
    // LayoutParams for the root from that parent, and it returns the inflated root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_endpoint, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned view the inflated root; addView places it
      // last among the parent's children and uses the LayoutParams generated during inflation.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated root, for example one created elsewhere from
   * fragment_endpoint. Lookups search below rootView, and rootView must be a CoordinatorLayout or
   * the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentEndpointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing required view can be reported by name.
    int id;
    // Labeled block serving as one exit for every failure: each required lookup breaks out on
    // null, skipping the return, so control reaches the throw after the block with id still
    // holding the failing lookup's id.
    missingId: {
      // Set before the lookup like every other id, even though this result is never checked, so id
      // always names the lookup in progress.
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // return type means this assignment casts to AppBarLayout, so a view of another type under
      // this id throws ClassCastException rather than yielding null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.building_media_list;
      RecyclerView buildingMediaList = ViewBindings.findChildViewById(rootView, id);
      // The required lookups run in the fixed order written here, so when several views are
      // missing only the first is reported; if both building_media_list and building_pages_units
      // were absent, the message would name building_media_list.
      if (buildingMediaList == null) {
        break missingId;
      }

      id = R.id.building_pages_units;
      RecyclerView buildingPagesUnits = ViewBindings.findChildViewById(rootView, id);
      if (buildingPagesUnits == null) {
        break missingId;
      }

      id = R.id.building_radio_group;
      // Looked up as a plain View because it is the root of an included layout; the null check
      // covers only that root.
      View buildingRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (buildingRadioGroup == null) {
        break missingId;
      }
      // Binding the included layout's own children is left to
      // BuildingPageSortFiltersGroupBinding.bind; this method checks only that the included root
      // exists.
      BuildingPageSortFiltersGroupBinding buildingRadioGroupBinding = BuildingPageSortFiltersGroupBinding.bind(buildingRadioGroup);

      id = R.id.check_in;
      HeaderSectionLayout checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.commutes;
      CommuteRowView commutes = ViewBindings.findChildViewById(rootView, id);
      if (commutes == null) {
        break missingId;
      }

      id = R.id.confidential_documents_header;
      HeaderSectionLayout confidentialDocumentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (confidentialDocumentsHeader == null) {
        break missingId;
      }

      id = R.id.confidential_info_header;
      HeaderSectionLayout confidentialInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (confidentialInfoHeader == null) {
        break missingId;
      }

      id = R.id.conversations_header;
      HeaderSectionLayout conversationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (conversationsHeader == null) {
        break missingId;
      }

      id = R.id.conversations_section;
      ConversationsView conversationsSection = ViewBindings.findChildViewById(rootView, id);
      if (conversationsSection == null) {
        break missingId;
      }

      id = R.id.distress_timer_header;
      HeaderSectionLayout distressTimerHeader = ViewBindings.findChildViewById(rootView, id);
      if (distressTimerHeader == null) {
        break missingId;
      }

      id = R.id.documents_header;
      HeaderSectionLayout documentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentsHeader == null) {
        break missingId;
      }

      id = R.id.documents_list_view;
      DocumentsListView documentsListView = ViewBindings.findChildViewById(rootView, id);
      if (documentsListView == null) {
        break missingId;
      }

      id = R.id.endpoint_agent_actions;
      // Root of an included layout, fetched as a plain View and checked before its nested binding
      // is built.
      View endpointAgentActions = ViewBindings.findChildViewById(rootView, id);
      if (endpointAgentActions == null) {
        break missingId;
      }
      // Wraps the included root found just above; runs only when that root is non-null.
      EndpointAgentActionsBinding endpointAgentActionsBinding = EndpointAgentActionsBinding.bind(endpointAgentActions);

      id = R.id.endpoint_agent_actions_header;
      HeaderSectionLayout endpointAgentActionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointAgentActionsHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_agent_history_button_notifications;
      Button endpointAgentHistoryButtonNotifications = ViewBindings.findChildViewById(rootView, id);
      if (endpointAgentHistoryButtonNotifications == null) {
        break missingId;
      }

      id = R.id.endpoint_agent_history_header;
      HeaderSectionLayout endpointAgentHistoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointAgentHistoryHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_agent_history_three_by_two;
      // Another included root; as with the others, only its presence is checked here.
      View endpointAgentHistoryThreeByTwo = ViewBindings.findChildViewById(rootView, id);
      if (endpointAgentHistoryThreeByTwo == null) {
        break missingId;
      }
      // Nested binding over the included root found just above.
      EndpointThreeByTwoBinding endpointAgentHistoryThreeByTwoBinding = EndpointThreeByTwoBinding.bind(endpointAgentHistoryThreeByTwo);

      id = R.id.endpoint_building_media;
      HeaderSectionLayout endpointBuildingMedia = ViewBindings.findChildViewById(rootView, id);
      if (endpointBuildingMedia == null) {
        break missingId;
      }

      id = R.id.endpoint_check_in_button;
      Button endpointCheckInButton = ViewBindings.findChildViewById(rootView, id);
      if (endpointCheckInButton == null) {
        break missingId;
      }

      id = R.id.endpoint_confidential_documents_view;
      EndpointDocumentsView endpointConfidentialDocumentsView = ViewBindings.findChildViewById(rootView, id);
      if (endpointConfidentialDocumentsView == null) {
        break missingId;
      }

      id = R.id.endpoint_confidential_info;
      // Found under endpoint_confidential_info; endpoint_details, looked up next, has the same
      // type, so exchanging these two ids in the layout would bind without error.
      EndpointDetailsView endpointConfidentialInfo = ViewBindings.findChildViewById(rootView, id);
      if (endpointConfidentialInfo == null) {
        break missingId;
      }

      id = R.id.endpoint_details;
      EndpointDetailsView endpointDetails = ViewBindings.findChildViewById(rootView, id);
      if (endpointDetails == null) {
        break missingId;
      }

      id = R.id.endpoint_details_header;
      HeaderSectionLayout endpointDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointDetailsHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_distress_timer;
      ViewEndpointDistressTimer endpointDistressTimer = ViewBindings.findChildViewById(rootView, id);
      if (endpointDistressTimer == null) {
        break missingId;
      }

      id = R.id.endpoint_facebook_ad;
      HsImageView endpointFacebookAd = ViewBindings.findChildViewById(rootView, id);
      if (endpointFacebookAd == null) {
        break missingId;
      }

      id = R.id.endpoint_facebook_ad_layout;
      CardView endpointFacebookAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (endpointFacebookAdLayout == null) {
        break missingId;
      }

      id = R.id.endpoint_footer;
      ViewEndpointFooter endpointFooter = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooter == null) {
        break missingId;
      }

      id = R.id.endpoint_footer_header;
      HeaderSectionLayout endpointFooterHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointFooterHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_header;
      PropertyHeaderSection endpointHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_history;
      ViewEndpointHistory endpointHistory = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistory == null) {
        break missingId;
      }

      id = R.id.endpoint_history_header;
      HeaderSectionLayout endpointHistoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_lead_gen;
      // Included root for the lead-gen layout, checked for presence before it is wrapped.
      View endpointLeadGen = ViewBindings.findChildViewById(rootView, id);
      if (endpointLeadGen == null) {
        break missingId;
      }
      // Nested binding over the lead-gen root; the wrapper looked up next is a separate
      // HeaderSectionLayout.
      EndpointLeadGenBinding endpointLeadGenBinding = EndpointLeadGenBinding.bind(endpointLeadGen);

      id = R.id.endpoint_lead_gen_wrapper;
      HeaderSectionLayout endpointLeadGenWrapper = ViewBindings.findChildViewById(rootView, id);
      if (endpointLeadGenWrapper == null) {
        break missingId;
      }

      id = R.id.endpoint_listing_media;
      HeaderSectionLayout endpointListingMedia = ViewBindings.findChildViewById(rootView, id);
      if (endpointListingMedia == null) {
        break missingId;
      }

      id = R.id.endpoint_map;
      ViewEndpointMap endpointMap = ViewBindings.findChildViewById(rootView, id);
      if (endpointMap == null) {
        break missingId;
      }

      id = R.id.endpoint_map_header;
      HeaderSectionLayout endpointMapHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointMapHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_mass_transit;
      HeaderSectionLayout endpointMassTransit = ViewBindings.findChildViewById(rootView, id);
      if (endpointMassTransit == null) {
        break missingId;
      }

      id = R.id.endpoint_multiple_properties;
      // Included root, checked before the nested binding is built.
      View endpointMultipleProperties = ViewBindings.findChildViewById(rootView, id);
      if (endpointMultipleProperties == null) {
        break missingId;
      }
      // Nested binding over the included root found just above.
      EndpointMultiplePropertiesBinding endpointMultiplePropertiesBinding = EndpointMultiplePropertiesBinding.bind(endpointMultipleProperties);

      id = R.id.endpoint_multiple_properties_wrapper;
      HeaderSectionLayout endpointMultiplePropertiesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (endpointMultiplePropertiesWrapper == null) {
        break missingId;
      }

      id = R.id.endpoint_open_house_container;
      LinearLayout endpointOpenHouseContainer = ViewBindings.findChildViewById(rootView, id);
      if (endpointOpenHouseContainer == null) {
        break missingId;
      }

      id = R.id.endpoint_open_house_section_header;
      HeaderSectionLayout endpointOpenHouseSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointOpenHouseSectionHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_ownership;
      // Included root, checked before the nested binding is built.
      View endpointOwnership = ViewBindings.findChildViewById(rootView, id);
      if (endpointOwnership == null) {
        break missingId;
      }
      // Nested binding over the included root found just above.
      EndpointOwnershipBinding endpointOwnershipBinding = EndpointOwnershipBinding.bind(endpointOwnership);

      id = R.id.endpoint_ownership_header;
      HeaderSectionLayout endpointOwnershipHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointOwnershipHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_related_agents;
      ViewEndpointRelatedAgents endpointRelatedAgents = ViewBindings.findChildViewById(rootView, id);
      if (endpointRelatedAgents == null) {
        break missingId;
      }

      id = R.id.endpoint_related_agents_header;
      HeaderSectionLayout endpointRelatedAgentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointRelatedAgentsHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_related_listings;
      RelatedListingsView endpointRelatedListings = ViewBindings.findChildViewById(rootView, id);
      if (endpointRelatedListings == null) {
        break missingId;
      }

      id = R.id.endpoint_related_people;
      // Included root, checked before the nested binding is built.
      View endpointRelatedPeople = ViewBindings.findChildViewById(rootView, id);
      if (endpointRelatedPeople == null) {
        break missingId;
      }
      // Nested binding over the included root found just above.
      EndpointRelatedPeopleBinding endpointRelatedPeopleBinding = EndpointRelatedPeopleBinding.bind(endpointRelatedPeople);

      id = R.id.endpoint_related_people_header;
      HeaderSectionLayout endpointRelatedPeopleHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointRelatedPeopleHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_rental_analysis;
      // Same type as the view found under endpoint_value; the two are separated only by id.
      ViewEndpointValue endpointRentalAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (endpointRentalAnalysis == null) {
        break missingId;
      }

      id = R.id.endpoint_rental_analysis_header;
      HeaderSectionLayout endpointRentalAnalysisHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointRentalAnalysisHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_schedule_showing_header;
      HeaderSectionLayout endpointScheduleShowingHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointScheduleShowingHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_schools;
      ViewEndpointSchools endpointSchools = ViewBindings.findChildViewById(rootView, id);
      if (endpointSchools == null) {
        break missingId;
      }

      id = R.id.endpoint_schools_header;
      HeaderSectionLayout endpointSchoolsHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointSchoolsHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_search_match_header;
      HeaderSectionLayout endpointSearchMatchHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointSearchMatchHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_summary_header;
      HeaderSectionLayout endpointSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointSummaryHeader == null) {
        break missingId;
      }

      id = R.id.endpoint_value;
      ViewEndpointValue endpointValue = ViewBindings.findChildViewById(rootView, id);
      if (endpointValue == null) {
        break missingId;
      }

      id = R.id.endpoint_value_header;
      HeaderSectionLayout endpointValueHeader = ViewBindings.findChildViewById(rootView, id);
      if (endpointValueHeader == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.fragmentEndpointViewGroupContainer;
      LinearLayout fragmentEndpointViewGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEndpointViewGroupContainer == null) {
        break missingId;
      }

      id = R.id.invite_wizard;
      LinearLayout inviteWizard = ViewBindings.findChildViewById(rootView, id);
      if (inviteWizard == null) {
        break missingId;
      }

      id = R.id.likelihood_to_list_view;
      LikelihoodToListView likelihoodToListView = ViewBindings.findChildViewById(rootView, id);
      if (likelihoodToListView == null) {
        break missingId;
      }

      id = R.id.listing_banner_text;
      TextView listingBannerText = ViewBindings.findChildViewById(rootView, id);
      if (listingBannerText == null) {
        break missingId;
      }

      id = R.id.listing_brand_image;
      HsImageView listingBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (listingBrandImage == null) {
        break missingId;
      }

      id = R.id.listing_media_list;
      RecyclerView listingMediaList = ViewBindings.findChildViewById(rootView, id);
      if (listingMediaList == null) {
        break missingId;
      }

      id = R.id.listing_schedule_showing_widget;
      // A ComposeView found by id like any other view; binding it does not set any Compose
      // content.
      ComposeView listingScheduleShowingWidget = ViewBindings.findChildViewById(rootView, id);
      if (listingScheduleShowingWidget == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.manage_my_agent_scrollview;
      NestedScrollView manageMyAgentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (manageMyAgentScrollview == null) {
        break missingId;
      }

      id = R.id.manage_my_agent_view;
      ManageMyAgentsView manageMyAgentView = ViewBindings.findChildViewById(rootView, id);
      if (manageMyAgentView == null) {
        break missingId;
      }

      id = R.id.manage_my_agent_wrapper;
      CoordinatorLayout manageMyAgentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (manageMyAgentWrapper == null) {
        break missingId;
      }

      id = R.id.mass_transit_view;
      EndpointMassTransitView massTransitView = ViewBindings.findChildViewById(rootView, id);
      if (massTransitView == null) {
        break missingId;
      }

      id = R.id.mris_banner;
      LinearLayout mrisBanner = ViewBindings.findChildViewById(rootView, id);
      if (mrisBanner == null) {
        break missingId;
      }

      id = R.id.neighborhood_view;
      NeighborhoodEntryPointView neighborhoodView = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodView == null) {
        break missingId;
      }

      id = R.id.property_history_tabs;
      TabLayout propertyHistoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (propertyHistoryTabs == null) {
        break missingId;
      }

      id = R.id.property_history_view_pager;
      ViewPager propertyHistoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (propertyHistoryViewPager == null) {
        break missingId;
      }

      id = R.id.property_summary_view;
      PropertySummaryView propertySummaryView = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryView == null) {
        break missingId;
      }

      id = R.id.schoolDisclaimer;
      TextView schoolDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (schoolDisclaimer == null) {
        break missingId;
      }

      id = R.id.send_in_message;
      TextView sendInMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendInMessage == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_footer;
      LinearLayout shareFooter = ViewBindings.findChildViewById(rootView, id);
      if (shareFooter == null) {
        break missingId;
      }

      id = R.id.sort_buildings_scroll_view;
      NestedScrollView sortBuildingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sortBuildingsScrollView == null) {
        break missingId;
      }

      id = R.id.sort_buildings_wrapper;
      CoordinatorLayout sortBuildingsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sortBuildingsWrapper == null) {
        break missingId;
      }

      id = R.id.suggest_edit;
      SuggestAnEditView suggestEdit = ViewBindings.findChildViewById(rootView, id);
      if (suggestEdit == null) {
        break missingId;
      }

      id = R.id.ten_x_idx_disclaimer_view;
      // Last included root in the lookup order; its presence is checked before wrapping.
      View tenXIdxDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (tenXIdxDisclaimerView == null) {
        break missingId;
      }
      // Nested binding over the included root found just above.
      TenXIdxDisclaimerViewBinding tenXIdxDisclaimerViewBinding = TenXIdxDisclaimerViewBinding.bind(tenXIdxDisclaimerView);

      // The second lookup without a null check; a null toolbar flows straight into the constructor
      // and its @Nullable field.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_endpoint_sign_in_banner;
      // Last required lookup; if it fails, id already holds view_endpoint_sign_in_banner when the
      // break reaches the throw.
      ViewEndpointSignInBanner viewEndpointSignInBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewEndpointSignInBanner == null) {
        break missingId;
      }

      // Reached only when every required lookup found a view. Arguments must follow the
      // constructor's parameter order exactly: many neighbours share a type, so swapping two
      // HeaderSectionLayout arguments would still compile while filling the wrong fields.
      return new FragmentEndpointBinding((CoordinatorLayout) rootView, appBarLayout,
          buildingMediaList, buildingPagesUnits, buildingRadioGroupBinding, checkIn, commutes,
          confidentialDocumentsHeader, confidentialInfoHeader, conversationsHeader,
          conversationsSection, distressTimerHeader, documentsHeader, documentsListView,
          endpointAgentActionsBinding, endpointAgentActionsHeader,
          endpointAgentHistoryButtonNotifications, endpointAgentHistoryHeader,
          endpointAgentHistoryThreeByTwoBinding, endpointBuildingMedia, endpointCheckInButton,
          endpointConfidentialDocumentsView, endpointConfidentialInfo, endpointDetails,
          endpointDetailsHeader, endpointDistressTimer, endpointFacebookAd, endpointFacebookAdLayout,
          endpointFooter, endpointFooterHeader, endpointHeader, endpointHistory,
          endpointHistoryHeader, endpointLeadGenBinding, endpointLeadGenWrapper,
          endpointListingMedia, endpointMap, endpointMapHeader, endpointMassTransit,
          endpointMultiplePropertiesBinding, endpointMultiplePropertiesWrapper,
          endpointOpenHouseContainer, endpointOpenHouseSectionHeader, endpointOwnershipBinding,
          endpointOwnershipHeader, endpointRelatedAgents, endpointRelatedAgentsHeader,
          endpointRelatedListings, endpointRelatedPeopleBinding, endpointRelatedPeopleHeader,
          endpointRentalAnalysis, endpointRentalAnalysisHeader, endpointScheduleShowingHeader,
          endpointSchools, endpointSchoolsHeader, endpointSearchMatchHeader, endpointSummaryHeader,
          endpointValue, endpointValueHeader, favorite, fragmentEndpointViewGroupContainer,
          inviteWizard, likelihoodToListView, listingBannerText, listingBrandImage,
          listingMediaList, listingScheduleShowingWidget, loading, mainScroll,
          manageMyAgentScrollview, manageMyAgentView, manageMyAgentWrapper, massTransitView,
          mrisBanner, neighborhoodView, propertyHistoryTabs, propertyHistoryViewPager,
          propertySummaryView, schoolDisclaimer, sendInMessage, share, shareFooter,
          sortBuildingsScrollView, sortBuildingsWrapper, suggestEdit, tenXIdxDisclaimerViewBinding,
          toolbar, viewEndpointSignInBanner);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of package, type and entry, so the message is readable without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object. If share were the first
    // missing view, every lookup before it would succeed, the break would leave id set to
    // R.id.share, and the message would end with :id/share.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
