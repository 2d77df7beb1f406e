/*
 * Binds the views of one inflated layout into the fields of a FragmentEndpointAbstract, and later
 * releases them, using ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource ID in the given source view and assigns it straight to a field of the target. It also
 * wires one click listener that forwards to the target's workButtonClicked method. unbind must be
 * called at most once after construction. It nulls every field the constructor set and detaches
 * that listener, so the fragment stops holding views from that hierarchy.
 */
package com.zenribex.snap.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.ParallaxScrollContainer;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.core.view.HsImageView;
import com.zenribex.messaging.view.ConversationsView;
import com.zenribex.snap.listingdocuments.views.EndpointDocumentsView;
import com.zenribex.snap.view.ManageMyAgentsView;
import com.zenribex.snap.view.MyPhotographySectionView;
import com.zenribex.snap.view.SuggestAnEditView;
import com.zenribex.snap.view.myagents.ViewEndpointAgentActions;
import com.zenribex.snap.view.viewendpoint.ViewEndpointDetails;
import com.zenribex.snap.view.viewendpoint.ViewEndpointDistressTimer;
import com.zenribex.snap.view.viewendpoint.ViewEndpointFooter;
import com.zenribex.snap.view.viewendpoint.ViewEndpointHeader;
import com.zenribex.snap.view.viewendpoint.ViewEndpointHistory;
import com.zenribex.snap.view.viewendpoint.ViewEndpointLeadGen;
import com.zenribex.snap.view.viewendpoint.ViewEndpointMap;
import com.zenribex.snap.view.viewendpoint.ViewEndpointMultiplePropertiesBuildingPages;
import com.zenribex.snap.view.viewendpoint.ViewEndpointRelatedAgents;
import com.zenribex.snap.view.viewendpoint.ViewEndpointRelatedListings;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSchools;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSignInBanner;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSubheader;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSummary;
import com.zenribex.snap.view.viewendpoint.ViewEndpointThreeByTwo;
import com.zenribex.snap.view.viewendpoint.ViewEndpointValue;

/**
 * One instance serves one target and one inflated hierarchy. The caller keeps the instance and
 * calls unbind when those views are torn down. A new hierarchy needs a new instance, built from
 * that hierarchy's root.
 */
public class FragmentEndpointAbstract_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind runs. After that it is null, and unbind uses that null
     * as its "already cleared" marker. No other member reads it.
     */
    private FragmentEndpointAbstract target;
    /**
     * The only view kept here rather than on the target. It is kept because unbind must reach it
     * to remove the click listener, and the target has no field for it.
     */
    private View setWorkButton;

    /**
     * Precondition: source must be the root, or an ancestor, of a hierarchy that contains every
     * listed ID with a view of the expected class. ButterKnife's findRequired helpers throw
     * IllegalStateException on the first ID that is missing or of the wrong type. The message
     * names the field text passed as the third argument, for example "field 'toolbar'". Lookups
     * run top to bottom. If one fails, the fields already assigned stay set on the target and no
     * Unbinder is returned to clear them.
     */
    public FragmentEndpointAbstract_ViewBinding(final FragmentEndpointAbstract target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the view by ID under source and casts it to the
        // given class. A wrong class is reported as IllegalStateException, not a bare
        // ClassCastException. The string is used only in that error message, so it should match
        // the field it describes.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewEndpointSummaryHeader = Utils.findRequiredViewAsType(source, R.id.endpointSummaryHeader, "field 'viewEndpointSummaryHeader'", HeaderSectionLayout.class);
        target.viewEndpointSummary = Utils.findRequiredViewAsType(source, R.id.endpointSummary, "field 'viewEndpointSummary'", ViewEndpointSummary.class);
        target.viewEndpointOpenHouseHeader = Utils.findRequiredViewAsType(source, R.id.endpointOpenHouseSectionHeader, "field 'viewEndpointOpenHouseHeader'", HeaderSectionLayout.class);
        target.viewEndpointOpenHouseContainer = Utils.findRequiredViewAsType(source, R.id.endpointOpenHouseContainer, "field 'viewEndpointOpenHouseContainer'", LinearLayout.class);
        // The sort-buildings group (wrapper, scroll view, radio group, apply button) is bound as
        // four separate fields. The target alone decides how these pieces relate, for example
        // which radio selection the apply button reads.
        target.sortBuildingsWrapper = Utils.findRequiredViewAsType(source, R.id.sort_buildings_wrapper, "field 'sortBuildingsWrapper'", CoordinatorLayout.class);
        target.sortBuildingsScrollView = Utils.findRequiredViewAsType(source, R.id.sort_buildings_scroll_view, "field 'sortBuildingsScrollView'", NestedScrollView.class);
        target.buildingRadioGroup = Utils.findRequiredViewAsType(source, R.id.sort_radio_group, "field 'buildingRadioGroup'", RadioGroup.class);
        target.applyButton = Utils.findRequiredViewAsType(source, R.id.apply_button, "field 'applyButton'", Button.class);
        target.manageMyAgentsWrapper = Utils.findRequiredViewAsType(source, R.id.manageMyAgentWrapper, "field 'manageMyAgentsWrapper'", CoordinatorLayout.class);
        target.manageMyAgentsScrollView = Utils.findRequiredViewAsType(source, R.id.manageMyAgentScrollView, "field 'manageMyAgentsScrollView'", NestedScrollView.class);
        target.manageMyAgentsView = Utils.findRequiredViewAsType(source, R.id.manage_my_agents_view, "field 'manageMyAgentsView'", ManageMyAgentsView.class);
        target.viewEndpointHeader = Utils.findRequiredViewAsType(source, R.id.endpointHeader, "field 'viewEndpointHeader'", ViewEndpointHeader.class);
        target.viewEndpointSubheader = Utils.findRequiredViewAsType(source, R.id.endpointSubheader, "field 'viewEndpointSubheader'", ViewEndpointSubheader.class);
        target.viewEndpointValueHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_value_header, "field 'viewEndpointValueHeader'", HeaderSectionLayout.class);
        target.viewEndpointValue = Utils.findRequiredViewAsType(source, R.id.endpointValue, "field 'viewEndpointValue'", ViewEndpointValue.class);
        target.viewRentalAnalysisHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_rental_analysis_header, "field 'viewRentalAnalysisHeader'", HeaderSectionLayout.class);
        // This field has the same class as viewEndpointValue but a different ID. The one type
        // backs two sections, and the layout must hold two distinct instances under
        // endpointRentalAnalysis and endpointValue.
        target.viewRentalAnalysis = Utils.findRequiredViewAsType(source, R.id.endpointRentalAnalysis, "field 'viewRentalAnalysis'", ViewEndpointValue.class);
        target.viewEndpointHistoryHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_history_header, "field 'viewEndpointHistoryHeader'", HeaderSectionLayout.class);
        target.viewEndpointHistory = Utils.findRequiredViewAsType(source, R.id.endpointHistory, "field 'viewEndpointHistory'", ViewEndpointHistory.class);
        target.viewEndpointAgentHistoryHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_agent_history_header, "field 'viewEndpointAgentHistoryHeader'", HeaderSectionLayout.class);
        target.viewEndpointAgentNotificationsButton = Utils.findRequiredViewAsType(source, R.id.endpointAgentHistoryButtonNotifications, "field 'viewEndpointAgentNotificationsButton'", Button.class);
        target.propertyHistoryThreeByTwo = Utils.findRequiredViewAsType(source, R.id.endpoint_agent_history_three_by_two, "field 'propertyHistoryThreeByTwo'", ViewEndpointThreeByTwo.class);
        // The tabs and the ViewPager are bound independently. Any linking of tab selection to
        // pager page must be done by the target after binding.
        target.propertyHistoryTabs = Utils.findRequiredViewAsType(source, R.id.propertyHistoryTabs, "field 'propertyHistoryTabs'", TabLayout.class);
        target.propertyHistoryViewPager = Utils.findRequiredViewAsType(source, R.id.propertyHistoryViewPager, "field 'propertyHistoryViewPager'", ViewPager.class);
        target.viewEndpointDetailsHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_details_header, "field 'viewEndpointDetailsHeader'", HeaderSectionLayout.class);
        target.viewEndpointDetails = Utils.findRequiredViewAsType(source, R.id.endpointDetails, "field 'viewEndpointDetails'", ViewEndpointDetails.class);
        target.viewEndpointScheduleShowingHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_schedule_showing, "field 'viewEndpointScheduleShowingHeader'", HeaderSectionLayout.class);
        // A ComposeView is a classic View host for Compose content. Binding it only fetches the
        // host, and whatever it shows is set elsewhere on the target.
        target.scheduleShowingWidget = Utils.findRequiredViewAsType(source, R.id.listing_schedule_showing_widget, "field 'scheduleShowingWidget'", ComposeView.class);
        target.endpointSchoolsHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_schools_header, "field 'endpointSchoolsHeader'", HeaderSectionLayout.class);
        target.viewEndpointSchools = Utils.findRequiredViewAsType(source, R.id.endpointSchools, "field 'viewEndpointSchools'", ViewEndpointSchools.class);
        target.viewEndpointConfidentialInfoHeader = Utils.findRequiredViewAsType(source, R.id.confidential_info_header, "field 'viewEndpointConfidentialInfoHeader'", HeaderSectionLayout.class);
        // Shares ViewEndpointDetails with viewEndpointDetails but is looked up under
        // endpointConfidentialInfo. The field name and the ID name differ, so search for the ID,
        // not the field, when editing the layout.
        target.viewEndpointAgentOnly = Utils.findRequiredViewAsType(source, R.id.endpointConfidentialInfo, "field 'viewEndpointAgentOnly'", ViewEndpointDetails.class);
        target.viewEndpointRelatedAgentsHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_related_agents_header, "field 'viewEndpointRelatedAgentsHeader'", HeaderSectionLayout.class);
        target.viewEndpointRelatedAgents = Utils.findRequiredViewAsType(source, R.id.endpointRelatedAgents, "field 'viewEndpointRelatedAgents'", ViewEndpointRelatedAgents.class);
        target.endpointMapHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_map_header, "field 'endpointMapHeader'", HeaderSectionLayout.class);
        target.viewEndpointMap = Utils.findRequiredViewAsType(source, R.id.endpointMap, "field 'viewEndpointMap'", ViewEndpointMap.class);
        target.viewEndpointLeadGen = Utils.findRequiredViewAsType(source, R.id.endpointLeadGen, "field 'viewEndpointLeadGen'", ViewEndpointLeadGen.class);
        // Unlike most header fields, this wrapper is declared as HeaderSectionLayout while its
        // content viewEndpointLeadGen is bound just above it. Reordering these two lines changes
        // nothing, because each lookup is independent of the others.
        target.endpointLeadGenWrapper = Utils.findRequiredViewAsType(source, R.id.endpoint_lead_gen_wrapper, "field 'endpointLeadGenWrapper'", HeaderSectionLayout.class);
        target.multiplePropertiesWrapper = Utils.findRequiredViewAsType(source, R.id.endpoint_multiple_properties_wrapper, "field 'multiplePropertiesWrapper'", HeaderSectionLayout.class);
        target.multipleProperties = Utils.findRequiredViewAsType(source, R.id.endpointMultipleProperties, "field 'multipleProperties'", ViewEndpointMultiplePropertiesBuildingPages.class);
        target.endpointDistressHeader = Utils.findRequiredViewAsType(source, R.id.distress_timer_header, "field 'endpointDistressHeader'", HeaderSectionLayout.class);
        target.viewEndpointDistressTimer = Utils.findRequiredViewAsType(source, R.id.distress_timer, "field 'viewEndpointDistressTimer'", ViewEndpointDistressTimer.class);
        // findRequiredView, without a class argument, returns a plain View and does no type check.
        // Any view with this ID satisfies it, and the target field must accept View.
        target.checkIn = Utils.findRequiredView(source, R.id.check_in, "field 'checkIn'");
        target.checkInButton = Utils.findRequiredViewAsType(source, R.id.endpointCheckInButton, "field 'checkInButton'", Button.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.main_scroll, "field 'scrollView'", NestedScrollView.class);
        // Another untyped lookup. The layout may change this view's class freely, as long as the
        // field's declared type still accepts it.
        target.mrisBanner = Utils.findRequiredView(source, R.id.mris_banner, "field 'mrisBanner'");
        target.listingBannerText = Utils.findRequiredViewAsType(source, R.id.listing_banner_text, "field 'listingBannerText'", TextView.class);
        target.brandImage = Utils.findRequiredViewAsType(source, R.id.listing_brand_image, "field 'brandImage'", HsImageView.class);
        target.shareFooter = Utils.findRequiredView(source, R.id.shareFooter, "field 'shareFooter'");
        target.sendInMessage = Utils.findRequiredViewAsType(source, R.id.sendInMessage, "field 'sendInMessage'", TextView.class);
        target.conversationsHeader = Utils.findRequiredViewAsType(source, R.id.conversationsHeader, "field 'conversationsHeader'", HeaderSectionLayout.class);
        target.conversationsSection = Utils.findRequiredViewAsType(source, R.id.conversationsSection, "field 'conversationsSection'", ConversationsView.class);
        target.viewFacebookAd = Utils.findRequiredViewAsType(source, R.id.endpointFbAd, "field 'viewFacebookAd'", ImageView.class);
        // Untyped, like checkIn and shareFooter. The ImageView inside it is bound separately above
        // as viewFacebookAd by its own ID, so both IDs must exist.
        target.layoutFacebookAd = Utils.findRequiredView(source, R.id.endpointFbAdLayout, "field 'layoutFacebookAd'");
        target.teaser = Utils.findRequiredViewAsType(source, R.id.teaser, "field 'teaser'", FrameLayout.class);
        target.teaserTitle = Utils.findRequiredViewAsType(source, R.id.teaserTitle, "field 'teaserTitle'", TextView.class);
        target.teaserAction = Utils.findRequiredViewAsType(source, R.id.teaserAction, "field 'teaserAction'", TextView.class);
        target.inviteWizard = Utils.findRequiredViewAsType(source, R.id.invite_wizard, "field 'inviteWizard'", LinearLayout.class);
        // Bound untyped. Any show or hide logic for this view lives on the target, not here.
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");

        target.endpointAgentActionHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_agent_actions_header, "field 'endpointAgentActionHeader'", HeaderSectionLayout.class);
        target.endpointAgentActions = Utils.findRequiredViewAsType(source, R.id.endpoint_agent_actions, "field 'endpointAgentActions'", ViewEndpointAgentActions.class);

        target.endpointLikelihoodHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_likelihood_to_list_header, "field 'endpointLikelihoodHeader'", HeaderSectionLayout.class);
        // The likelihood block binds a ConstraintLayout container plus three graph and label
        // pairs. Each FrameLayout and TextView has its own ID, so all six IDs plus the container,
        // recycler and hint must be in the layout.
        target.endpointLikelihoodToList = Utils.findRequiredViewAsType(source, R.id.endpoint_likelihood_to_list, "field 'endpointLikelihoodToList'", ConstraintLayout.class);
        target.keyFactorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.keyFactorsRecyclerView, "field 'keyFactorsRecyclerView'", RecyclerView.class);
        target.keyFactorsHint = Utils.findRequiredViewAsType(source, R.id.keyFactorsHint, "field 'keyFactorsHint'", ImageView.class);
        target.leastLikelyGraph = Utils.findRequiredViewAsType(source, R.id.leastLikelyGraph, "field 'leastLikelyGraph'", FrameLayout.class);
        target.leastLikelyLabel = Utils.findRequiredViewAsType(source, R.id.leastLikelyLabel, "field 'leastLikelyLabel'", TextView.class);
        target.likelyGraph = Utils.findRequiredViewAsType(source, R.id.likelyGraph, "field 'likelyGraph'", FrameLayout.class);
        target.likelyLabel = Utils.findRequiredViewAsType(source, R.id.likelyLabel, "field 'likelyLabel'", TextView.class);
        target.mostLikelyGraph = Utils.findRequiredViewAsType(source, R.id.mostLikelyGraph, "field 'mostLikelyGraph'", FrameLayout.class);
        target.mostLikelyLabel = Utils.findRequiredViewAsType(source, R.id.mostLikelyLabel, "field 'mostLikelyLabel'", TextView.class);

        target.endpointOwnershipHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_ownership_header, "field 'endpointOwnershipHeader'", HeaderSectionLayout.class);
        target.ownerDetails = Utils.findRequiredViewAsType(source, R.id.owner_details, "field 'ownerDetails'", LinearLayout.class);
        // owner_list and related_people_list sit beside owner_details as separate LinearLayouts.
        // Each needs its own ID even if nested inside owner_details, since lookups search the
        // whole source subtree.
        target.ownerList = Utils.findRequiredViewAsType(source, R.id.owner_list, "field 'ownerList'", LinearLayout.class);
        target.relatedPeopleList = Utils.findRequiredViewAsType(source, R.id.related_people_list, "field 'relatedPeopleList'", LinearLayout.class);
        target.ownershipSeeMoreButton = Utils.findRequiredViewAsType(source, R.id.ownership_see_more_button, "field 'ownershipSeeMoreButton'", Button.class);

        target.endpointRelatedPeopleHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_related_people_header, "field 'endpointRelatedPeopleHeader'", HeaderSectionLayout.class);
        // These two lists belong to the related-people section. They are distinct from
        // relatedPeopleList bound just above under related_people_list.
        target.primaryRelatedPeopleList = Utils.findRequiredViewAsType(source, R.id.primaryRelatedPeopleList, "field 'primaryRelatedPeopleList'", LinearLayout.class);
        target.secondaryRelatedPeopleList = Utils.findRequiredViewAsType(source, R.id.secondaryRelatedPeopleList, "field 'secondaryRelatedPeopleList'", LinearLayout.class);
        target.relatedPeopleSeeMoreButton = Utils.findRequiredViewAsType(source, R.id.relatedPeopleSeeMoreButton, "field 'relatedPeopleSeeMoreButton'", Button.class);

        target.endpointAgentUpcomingPhotoSectionHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_agent_photo_section_header, "field 'endpointAgentUpcomingPhotoSectionHeader'", HeaderSectionLayout.class);
        target.endpointAgentUpcomingPhotoSection = Utils.findRequiredViewAsType(source, R.id.endpoint_agent_photo_section, "field 'endpointAgentUpcomingPhotoSection'", MyPhotographySectionView.class);
        // The upcoming and completed photo sections share MyPhotographySectionView and sit under
        // one header field. The two instances must have different IDs.
        target.endpointAgentCompletedPhotoSection = Utils.findRequiredViewAsType(source, R.id.endpoint_agent_completed_photo_section, "field 'endpointAgentCompletedPhotoSection'", MyPhotographySectionView.class);

        target.signInBanner = Utils.findRequiredViewAsType(source, R.id.viewEndpointSignInBanner, "field 'signInBanner'", ViewEndpointSignInBanner.class);
        // The field name and the ID differ here: whats_new_parallax is bound as videoAdCTAWrapper.
        // The view must be a ParallaxScrollContainer, or the cast check fails.
        target.videoAdCTAWrapper = Utils.findRequiredViewAsType(source, R.id.whats_new_parallax, "field 'videoAdCTAWrapper'", ParallaxScrollContainer.class);

        target.endpointFooterHeader = Utils.findRequiredViewAsType(source, R.id.endpoint_footer_header, "field 'endpointFooterHeader'", HeaderSectionLayout.class);
        target.viewEndpointFooter = Utils.findRequiredViewAsType(source, R.id.endpointFooter, "field 'viewEndpointFooter'", ViewEndpointFooter.class);
        target.endpointRelatedListings = Utils.findRequiredViewAsType(source, R.id.endpointRelatedListings, "field 'endpointRelatedListings'", ViewEndpointRelatedListings.class);

        // The ID confidential_documents_header backs the field endpointDocumentsHeader, a case
        // where ID and field naming diverge.
        target.endpointDocumentsHeader = Utils.findRequiredViewAsType(source, R.id.confidential_documents_header, "field 'endpointDocumentsHeader'", HeaderSectionLayout.class);
        target.endpointDocumentsView = Utils.findRequiredViewAsType(source, R.id.endpoint_documents, "field 'endpointDocumentsView'", EndpointDocumentsView.class);

        target.commutesLayout = Utils.findRequiredViewAsType(source, R.id.commutes, "field 'commutesLayout'", LinearLayout.class);
        target.endpointCommuteTime = Utils.findRequiredViewAsType(source, R.id.endpoint_commute_time, "field 'endpointCommuteTime'", HeaderSectionLayout.class);
        target.endpointMassTransit = Utils.findRequiredViewAsType(source, R.id.endpoint_mass_transit, "field 'endpointMassTransit'", HeaderSectionLayout.class);
        target.massTransitLayout = Utils.findRequiredViewAsType(source, R.id.mass_transit_layout, "field 'massTransitLayout'", LinearLayout.class);
        // A second LinearLayout next to massTransitLayout. Splitting content between the two, and
        // what viewMoreButton below does with them, is left to the target.
        target.massTransitLayoutOverflow = Utils.findRequiredViewAsType(source, R.id.mass_transit_layout_overflow, "field 'massTransitLayoutOverflow'", LinearLayout.class);
        target.viewMoreButton = Utils.findRequiredViewAsType(source, R.id.view_more_button, "field 'viewMoreButton'", Button.class);

        target.listingMediaMidList = Utils.findRequiredViewAsType(source, R.id.listing_media_mid_list, "field 'listingMediaMidList'", RecyclerView.class);
        target.endpointListingMedia = Utils.findRequiredViewAsType(source, R.id.endpoint_listing_media, "field 'endpointListingMedia'", HeaderSectionLayout.class);

        // The last field binding. Everything from toolbar down to here must be nulled again in
        // unbind, so a field added in one method needs a matching line in the other.
        target.suggestAnEditView = Utils.findRequiredViewAsType(source, R.id.suggest_edit, "field 'suggestAnEditView'", SuggestAnEditView.class);

        // Looked up with a description naming the method, not a field, so a missing
        // set_work_button reports "method 'workButtonClicked'". The result is stored locally
        // because the target has no field for it.
        setWorkButton = Utils.findRequiredView(source, R.id.set_work_button, "method 'workButtonClicked'");
        // DebouncingOnClickListener drops a click that arrives while an earlier click's re-enable
        // is still pending on the main thread. Rapid repeat taps therefore call doClick only once.
        setWorkButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the final constructor parameter captured by the anonymous class, not
                // this.target. The listener therefore keeps a reference to the fragment until
                // unbind removes it.
                target.workButtonClicked();
            }
        });
    }

    /**
     * Releases everything the constructor assigned. It must run on the thread that owns the views,
     * since it touches the button's listener. Calling it twice is a programming error, and the
     * second call throws.
     */
    @Override
    public void unbind() {
        // Copied into a local because the field is cleared on the next lines, yet the fields of
        // the fragment still need nulling through this reference.
        FragmentEndpointAbstract target = this.target;
        // A null target means unbind already ran, or the bindings were cleared. Throwing here
        // surfaces a double unbind instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the marker before the field writes means any later call fails at the check
        // above, even if one of the writes below were to throw.
        this.target = null;

        // Every field set in the constructor is set back to null, so the fragment no longer holds
        // the old views and any code reading them afterwards sees null. The list mirrors the
        // constructor, field by field.
        target.toolbar = null;
        target.viewEndpointSummaryHeader = null;
        target.viewEndpointSummary = null;
        target.viewEndpointOpenHouseHeader = null;
        target.viewEndpointOpenHouseContainer = null;
        target.sortBuildingsWrapper = null;
        target.sortBuildingsScrollView = null;
        target.buildingRadioGroup = null;
        target.applyButton = null;
        target.manageMyAgentsWrapper = null;
        target.manageMyAgentsScrollView = null;
        target.manageMyAgentsView = null;
        target.viewEndpointHeader = null;
        target.viewEndpointSubheader = null;
        target.viewEndpointValueHeader = null;
        target.viewEndpointValue = null;
        target.viewRentalAnalysisHeader = null;
        target.viewRentalAnalysis = null;
        target.viewEndpointHistoryHeader = null;
        target.viewEndpointHistory = null;
        target.viewEndpointAgentHistoryHeader = null;
        target.viewEndpointAgentNotificationsButton = null;
        target.propertyHistoryThreeByTwo = null;
        target.propertyHistoryTabs = null;
        target.propertyHistoryViewPager = null;
        target.viewEndpointDetailsHeader = null;
        target.viewEndpointDetails = null;
        target.viewEndpointScheduleShowingHeader = null;
        target.scheduleShowingWidget = null;
        target.endpointSchoolsHeader = null;
        target.viewEndpointSchools = null;
        target.viewEndpointConfidentialInfoHeader = null;
        target.viewEndpointAgentOnly = null;
        target.viewEndpointRelatedAgentsHeader = null;
        target.viewEndpointRelatedAgents = null;
        target.endpointMapHeader = null;
        target.viewEndpointMap = null;
        target.viewEndpointLeadGen = null;
        target.endpointLeadGenWrapper = null;
        target.multiplePropertiesWrapper = null;
        target.multipleProperties = null;
        target.endpointDistressHeader = null;
        target.viewEndpointDistressTimer = null;
        // Untyped fields such as checkIn, mrisBanner, shareFooter, layoutFacebookAd and loading
        // are cleared the same way as typed ones.
        target.checkIn = null;
        target.checkInButton = null;
        target.scrollView = null;
        target.mrisBanner = null;
        target.listingBannerText = null;
        target.brandImage = null;
        target.shareFooter = null;
        target.sendInMessage = null;
        target.conversationsHeader = null;
        target.conversationsSection = null;
        target.viewFacebookAd = null;
        target.layoutFacebookAd = null;
        target.teaser = null;
        target.teaserTitle = null;
        target.teaserAction = null;
        target.inviteWizard = null;
        target.loading = null;

        target.endpointAgentActionHeader = null;
        target.endpointAgentActions = null;

        target.endpointLikelihoodHeader = null;
        target.endpointLikelihoodToList = null;
        target.keyFactorsRecyclerView = null;
        target.keyFactorsHint = null;
        target.leastLikelyGraph = null;
        target.leastLikelyLabel = null;
        target.likelyGraph = null;
        target.likelyLabel = null;
        target.mostLikelyGraph = null;
        target.mostLikelyLabel = null;

        target.endpointOwnershipHeader = null;
        target.ownerDetails = null;
        target.ownerList = null;
        target.relatedPeopleList = null;
        target.ownershipSeeMoreButton = null;

        target.endpointRelatedPeopleHeader = null;
        target.primaryRelatedPeopleList = null;
        target.secondaryRelatedPeopleList = null;
        target.relatedPeopleSeeMoreButton = null;

        target.endpointAgentUpcomingPhotoSectionHeader = null;
        target.endpointAgentUpcomingPhotoSection = null;
        target.endpointAgentCompletedPhotoSection = null;
        // Cleared here with the photo fields, although bound separately in the constructor. Order
        // among these null writes does not matter, since none depends on another.
        target.signInBanner = null;
        target.videoAdCTAWrapper = null;

        target.endpointFooterHeader = null;
        target.viewEndpointFooter = null;
        target.endpointRelatedListings = null;

        target.endpointDocumentsHeader = null;
        target.endpointDocumentsView = null;

        target.commutesLayout = null;
        target.endpointCommuteTime = null;
        target.endpointMassTransit = null;
        target.massTransitLayout = null;
        target.massTransitLayoutOverflow = null;
        target.viewMoreButton = null;

        target.listingMediaMidList = null;
        target.endpointListingMedia=null;
        // Final target field. Only the click listener, held in this object, still needs clearing.
        target.suggestAnEditView=null;


        // Detaching the listener drops the anonymous class's captured reference to the fragment.
        // Without this, the button would keep the fragment reachable, and a click could still call
        // workButtonClicked after unbind.
        setWorkButton.setOnClickListener(null);
        // Drops this object's own hold on the button, so the Unbinder keeps no view from the
        // released hierarchy.
        setWorkButton = null;
    }
}
