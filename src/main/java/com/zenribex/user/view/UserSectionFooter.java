/*
 * Fills the footer of an agent profile: a contact card, a deal-flow area (map preview, property
 * chart, buyer breakdown), an optional subscription marketing fragment, and recent listings and
 * buyers lists. The view must be inflated first, because onFinishInflate builds the ViewHolder
 * that every other method uses. The host should also call setApiFacade and setBus before setModel.
 * setModel stores the model and calls loadAgentDetails, which chooses the visible sections, fills
 * the map and issues two agent-list requests. Otto events arrive only between onResume and
 * onPause, and the host must forward its lifecycle calls to the embedded MapView.
 */
package com.zenribex.user.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.UiSettings;
import com.zenribex.R;
import com.zenribex.agent.AgentListingsMap;
import com.zenribex.agent.FragmentSubscriptionMarketing;
import com.zenribex.agent.SubscriptionActivity;
import com.zenribex.agent.event.HsUserDetailsEvent;
import com.zenribex.agent.event.RecentSidesEvent;
import com.zenribex.agent.fragment.AgentMapFragment;
import com.zenribex.agent.model.RecentSidesResult;
import com.zenribex.agent.view.AgentContactView;
import com.zenribex.agent.view.AgentListingBuyerBreakdownView;
import com.zenribex.agent.view.AgentPropertyChartView;
import com.zenribex.agent.view.AgentRecentListingsView;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.view.InterceptingFrameLayout;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsListingMapDot;
import com.zenribex.user.api.model.HsUserAgentDetails;
import com.zenribex.user.api.model.HsUserAgentDetailsDelegate;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Map;

/**
 * Acts as the contact view's launch callback, so a tap that needs a subscription reaches
 * onSubscription here.
 */
public class UserSectionFooter extends LinearLayout  implements AgentContactView.LaunchActivityForResult {
    /**
     * The constructor's context, used to initialise maps, check Play services and start
     * activities.
     */
    private Context context;
    /**
     * Overwritten by every loadAgentDetails call, including ones from onHsUserDetailsEvent.
     */
    HsUserDetailsDelegate detailsDelegate;
    /**
     * Set only by setModel; getAgentList, onHsUserDetailsEvent and onRecentSidesEvent read it, so
     * setModel must run with a non-null model before any of them.
     */
    private HsUserDetailsDelegate hsUserDetailsDelegate;
    /**
     * Created at most once, so repeated setModel calls never add a second marketing fragment.
     */
    private Fragment frag;
    private Bus bus;
    private APIFacade apiFacade;

    /**
     * Field initialisers run before the constructor body, so the contact view and map container
     * are looked up and the MapView is created before it is added to the container. findViewById
     * only works once children exist, which is why the holder is built in onFinishInflate.
     */
    public class ViewHolder {
        AgentContactView agentContact = (AgentContactView)findViewById(R.id.agent_contact);
        MapView mapView = new MapView(getContext());
        InterceptingFrameLayout mapContainer = (InterceptingFrameLayout)findViewById(R.id.frameMapLayout);
        View agentDealFlowContainer;
        AgentPropertyChartView propertyChart;
        AgentListingBuyerBreakdownView listingBreakdown;
        View agentDealFlowSection;
        RelativeLayout nodealsSection;
        TextView nameText;
        FrameLayout marketing;
        private ViewHolder(){
            mapContainer.addView(mapView);
            agentDealFlowContainer = (View)findViewById(R.id.agent_deal_flow_container);
            propertyChart = (AgentPropertyChartView)findViewById(R.id.agent_property_chart);
            listingBreakdown = (AgentListingBuyerBreakdownView)findViewById(R.id.agent_listing_buyer_breakdown);
            agentDealFlowSection = findViewById(R.id.agent_deal_flow_section);
            nodealsSection = (RelativeLayout)findViewById(R.id.agent_no_deals_container);
            nameText = (TextView)findViewById(R.id.name_text);
            marketing = (FrameLayout)findViewById(R.id.marketing);
        }
    }

    public UserSectionFooter(Context context) {
        super(context);
        this.context = context;
    }

    public UserSectionFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @SuppressLint("NewApi")
    public UserSectionFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Null until onFinishInflate; any earlier call to setModel or the lifecycle methods would
     * dereference null.
     */
    private ViewHolder vh;
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        vh = new ViewHolder();
        // Registers this view as the callback that lets the contact view reach onSubscription.
        vh.agentContact.setLaunchActivityInterface(this);
    }

    @SuppressLint("NewApi")
    public void setModel(HsUserDetailsDelegate model, Integer impersonate) {
        if (model != null) {
            hsUserDetailsDelegate = model;
            loadAgentDetails(hsUserDetailsDelegate);
            // show marketing?
            if (model.isMLSDataDealFlowTease()
                    || (UserManager.isMe(model.getUserID(), model.getEntityID(), model.getEntityType())
                        && !model.getPermissions().contains(HsUserDetailsDelegate.Permission.PAID_AGENT)
                        && model.getPermissions().contains(HsUserDetailsDelegate.Permission.MLS_AGENT)
                        && impersonate == 1)) {
                // Marketing shows for a tease model, or for the user's own profile that has
                // MLS_AGENT but not PAID_AGENT with impersonate 1. For example, own profile, MLS
                // only, impersonate 1 shows it; the same with impersonate 0 hides it.
                vh.marketing.setVisibility(View.VISIBLE);
                if (frag == null) {
                    frag = FragmentSubscriptionMarketing.newInstance();
                    // The cast requires the hosting context to be a FragmentActivity.
                    FragmentManager fm = ((FragmentActivity)getContext()).getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.add(R.id.marketing, frag);
                    transaction.commit();
                    // Only the tease case moves the new marketing fragment to item 2, and only
                    // when it is first created.
                    if (model.isMLSDataDealFlowTease()) {
                        ((FragmentSubscriptionMarketing) frag).setCurrentItem(2);
                    }
                }
            } else {
                // Hiding the container leaves the fragment in place, so a later qualifying model
                // only makes it visible again.
                vh.marketing.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks the contact and deal-flow sections independently from the flags on the given delegate.
     * The agent-list requests, however, use the ids stored by setModel, not this argument.
     */
    public void loadAgentDetails(HsUserDetailsDelegate agentHsDetailsDelegate){
        this.detailsDelegate = agentHsDetailsDelegate;
        HsUserAgentDetails details = agentHsDetailsDelegate.getAgentDetails();
        HsUserAgentDetailsDelegate hsAgentDetailsDelegate = HsUserAgentDetailsDelegate.newInstance(details);

        if (agentHsDetailsDelegate.isHeaderContactInfo()) {
            vh.agentContact.setVisibility(View.VISIBLE);
            vh.agentContact.setApiFacade(apiFacade);
            vh.agentContact.setDelegate(agentHsDetailsDelegate);
            if (agentHsDetailsDelegate.getPhoneNumber() != null) { vh.agentContact.addPhoneNumber(agentHsDetailsDelegate.getPhoneNumber()); }
            if (agentHsDetailsDelegate.getEmail() != null)       { vh.agentContact.addEmail(agentHsDetailsDelegate.getEmail()); }
            // The brokerage line is added only when the wrapped agent details produced a delegate;
            // phone and email are each added only when non-null.
            if (hsAgentDetailsDelegate != null)                  { vh.agentContact.addBrokerage(hsAgentDetailsDelegate.getOffice()); }
        } else {
            vh.agentContact.setVisibility(View.GONE);
        }

        // Three cases: deal-flow data shows the map, chart and breakdown and requests lists; an
        // empty deal flow shows a no-deals message with the first name; anything else hides the
        // whole section.
        if (agentHsDetailsDelegate.isMLSDataDealFlow()) {
            vh.agentDealFlowContainer.setVisibility(View.VISIBLE);
            vh.nodealsSection.setVisibility(View.GONE);
            loadMapData(agentHsDetailsDelegate);
            vh.propertyChart.loadUserDetails(agentHsDetailsDelegate, hsAgentDetailsDelegate);
            vh.listingBreakdown.loadUserDetails(agentHsDetailsDelegate, hsAgentDetailsDelegate);
            getAgentList();
            vh.agentDealFlowSection.setVisibility(View.VISIBLE);
        } else if (agentHsDetailsDelegate.isMLSDataDealFlowEmpty()) {
            vh.nodealsSection.setVisibility(View.VISIBLE);
            vh.agentDealFlowContainer.setVisibility(View.GONE);
            vh.nameText.setText(getContext().getString(R.string.agents_no_deals_text, agentHsDetailsDelegate.getFirstName()));
            vh.agentDealFlowSection.setVisibility(View.VISIBLE);
        } else {
            vh.agentDealFlowSection.setVisibility(View.GONE);
        }
    }

    /**
     * When there is no activity data, the map container is left unchanged. When Play services are
     * unavailable, it is hidden. Otherwise the dots are drawn, and the container is shown with a
     * click handler only if the drawing returned a non-empty parcel map.
     */
    private void loadMapData(final HsUserDetailsDelegate agentsDetailsDelegate) {
        // MapsInitializer must run before map objects such as the GoogleMap below are used.
        MapsInitializer.initialize(context.getApplicationContext());
        HsUserAgentDetailsDelegate agentDetail = HsUserAgentDetailsDelegate.newInstance(agentsDetailsDelegate.getAgentDetails());
        if (agentDetail.getActivity() != null) {
            // Copied into an ArrayList, which the click listener captures and passes as an Intent
            // extra.
            final ArrayList<HsListingMapDot> mapDots =
                    new ArrayList<HsListingMapDot>(agentDetail.getActivity().getListingMapDots());
            int statusCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
            // Any result other than SUCCESS hides the preview and skips all map setup.
            if (statusCode != ConnectionResult.SUCCESS || vh.mapView == null) {
                vh.mapContainer.setVisibility(View.GONE);
                return;
            }
            GoogleMap map = vh.mapView.getMap();
            // A 100-pixel bottom padding shifts the map's controls and centre upward.
            map.setPadding(0, 0, 0, 100);
            UiSettings settings = map.getUiSettings();
            settings.setZoomControlsEnabled(false);

            // The map, dots and a false flag are passed, with three nulls for the other arguments;
            // only whether the result is empty is used here.
            Map<String, Long> parcelMap = AgentMapFragment.loadMapData(map,
                                                                       mapDots,
                                                                       null,
                                                                       false,
                                                                       null,
                                                                       null);

            // An empty result leaves the container's visibility and listener as they were.
            if (!parcelMap.isEmpty()) {
                vh.mapContainer.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the full listings map with every dot and the agent's full name.
                        context.startActivity(new Intent(context, AgentListingsMap.class)
                                .putExtra(AgentListingsMap.ARG_LISTING_MAP_DOT, mapDots)
                                .putExtra(AgentListingsMap.AGENT_NAME, agentsDetailsDelegate.getFullName()));
                    }
                });
                vh.mapContainer.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Sends a result to the recent-listings view when it is a listing, or to the recent-buyers
     * view when it is a buyer; any other result is dropped. Both views use the delegate stored by
     * setModel.
     */
    @Subscribe public void onRecentSidesEvent(RecentSidesEvent event) {
        RecentSidesResult sidesResult = event.getRecentSides();
        if (sidesResult.isListing()) {
            AgentRecentListingsView recentListings = (AgentRecentListingsView)findViewById(R.id.agent_recent_listings);
            recentListings.loadUserDetails(hsUserDetailsDelegate, sidesResult);
        } else if (sidesResult.isBuyer()) {
            AgentRecentListingsView recentBuyers = (AgentRecentListingsView)findViewById(R.id.agent_recent_buyers);
            recentBuyers.loadUserDetails(hsUserDetailsDelegate, sidesResult);
        }
    }

    /**
     * Reloads the sections from the event's details, then repeats the two agent-list requests
     * using the ids from setModel's delegate rather than from the event.
     */
    @Subscribe public void onHsUserDetailsEvent(HsUserDetailsEvent event) {
        HsUserDetails details = event.getHsUserDetails();
        loadAgentDetails(details.delegate());

        Integer userId = hsUserDetailsDelegate.getUserID();
        Byte entityType = hsUserDetailsDelegate.getEntityType();
        Integer entityId = hsUserDetailsDelegate.getEntityID();
        apiFacade.agentListByAgent(userId, entityType, entityId, Byte.valueOf((byte)1), 730);
        apiFacade.agentListByAgent(userId, entityType, entityId, Byte.valueOf((byte)2), 730);
    }

    /**
     * Sends two requests that differ only in the byte argument, 1 then 2; apiFacade must already
     * be set.
     */
    private void getAgentList() {
        Integer userId = hsUserDetailsDelegate.getUserID();
        Byte entityType = hsUserDetailsDelegate.getEntityType();
        Integer entityId = hsUserDetailsDelegate.getEntityID();
        apiFacade.agentListByAgent(userId, entityType, entityId, Byte.valueOf((byte)1), 730);
        apiFacade.agentListByAgent(userId, entityType, entityId, Byte.valueOf((byte)2), 730);
    }

    /**
     * A MapView needs its host's lifecycle calls forwarded to it, starting with onCreate; this
     * also sets the deal-flow section's title.
     */
    public void onViewCreated(Bundle savedInstance) {
        vh.mapView.onCreate(savedInstance);
        ((TextView)vh.agentDealFlowSection.findViewById(R.id.endpointCellTitleTextView)).setText(R.string.agents_deal_flow);
    }

    public void onResume() {
        vh.mapView.onResume();
        // Registration here, together with unregistration in onPause, limits event delivery to the
        // resumed state; setBus must be called first.
        BusDriver.tryBusRegister("", bus, this);
    }

    public void onDestroy() {
        vh.mapView.onDestroy();
    }

    public void onLowMemory() {
        vh.mapView.onLowMemory();
    }

    public void onPause() {
        vh.mapView.onPause();
        BusDriver.tryBusUnregister("", bus, this);
    }

    public void setApiFacade(APIFacade apiFacade) {
        this.apiFacade = apiFacade;
    }

    public void setBus(Bus bus) {
        this.bus = bus;
    }

    /**
     * Records the paywall analytics event, then opens the subscription screen with the "Marketing
     * Page" extra set to 2.
     */
    @Override
    public void onSubscription() {
        Intent i = new Intent(getContext(), SubscriptionActivity.class);
        apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.PaywallHitAgentOnlyData.getValue());
        i.putExtra("Marketing Page", 2);
        getContext().startActivity(i);
    }
}
