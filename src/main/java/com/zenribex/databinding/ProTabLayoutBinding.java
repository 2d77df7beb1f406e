/*
 * Wraps the inflated pro_tab_layout view tree in a typed holder, so callers reach its views
 * through 37 public final fields instead of repeated lookups. Both inflate overloads end in bind,
 * and callers can also pass an already inflated root straight to bind. bind looks up 36 ids under
 * the root in a fixed order, and only when every lookup succeeds does it call the private
 * constructor, so a constructed instance never holds a null view. The root must be a
 * CoordinatorLayout, and the same object is returned by getRoot and stored in the proTabLayout
 * field.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.core.view.ProTabRowView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public final class ProTabLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is the same object that ends up in proTabLayout, because bind
     * passes the cast root for both constructor arguments.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field is filled from one id lookup in bind and is final. It keeps pointing at
     * the same view for the life of this binding, even if that view is later removed from or
     * replaced in the tree.
     */
    @NonNull
    public final ProTabRowView adsDashboard;

    @NonNull
    public final ProTabRowView advertiseListing;

    @NonNull
    public final EditText agentSearchField;

    @NonNull
    public final RecyclerView agentSearchList;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ProTabRowView brokerageBookmarks;

    @NonNull
    public final ProTabRowView conciergeProTab;

    @NonNull
    public final ProTabRowView farmZips;

    @NonNull
    public final ProTabRowView findAnAgent;

    @NonNull
    public final LinearLayout findAnAgentContainer;

    @NonNull
    public final HeaderSectionLayout headerSection;

    @NonNull
    public final ProTabRowView help;

    @NonNull
    public final ImageView zenribexLogo;

    @NonNull
    public final ProTabRowView zenribexShowings;

    @NonNull
    public final FrameLayout loading;

    @NonNull
    public final ProTabRowView manageClients;

    @NonNull
    public final ProTabRowView manageMyWebsite;

    @NonNull
    public final ProTabRowView mlsBookmarks;

    @NonNull
    public final ProTabRowView myFavoriteAgents;

    @NonNull
    public final ProTabRowView officeAgents;

    @NonNull
    public final ProTabRowView proBusiness;

    @NonNull
    public final ViewPager proPager;

    @NonNull
    public final ScrollView proTabContent;

    /**
     * This field is not looked up by id. bind casts the root itself and passes it here, so
     * proTabLayout and getRoot() always refer to one object.
     */
    @NonNull
    public final CoordinatorLayout proTabLayout;

    @NonNull
    public final IndefinitePagerIndicator proTabPageIndicatorView;

    @NonNull
    public final ProTabRowView proUniversity;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ProTabRowView recentlyViewedAgents;

    @NonNull
    public final ProTabRowView requestReviews;

    @NonNull
    public final ProTabRowView searchAgents;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final LinearLayout searchbarWrapper;

    @NonNull
    public final ProTabRowView showingsCalendar;

    @NonNull
    public final LinearLayout showingsContainer;

    @NonNull
    public final ProTabRowView showingsItineraries;

    @NonNull
    public final ProTabRowView showingsListings;

    @NonNull
    public final Toolbar toolbar;

    private ProTabLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ProTabRowView adsDashboard, @NonNull ProTabRowView advertiseListing,
            @NonNull EditText agentSearchField, @NonNull RecyclerView agentSearchList,
            @NonNull AppBarLayout appBarLayout, @NonNull ProTabRowView brokerageBookmarks,
            @NonNull ProTabRowView conciergeProTab, @NonNull ProTabRowView farmZips,
            @NonNull ProTabRowView findAnAgent, @NonNull LinearLayout findAnAgentContainer,
            @NonNull HeaderSectionLayout headerSection, @NonNull ProTabRowView help,
            @NonNull ImageView zenribexLogo, @NonNull ProTabRowView zenribexShowings,
            @NonNull FrameLayout loading, @NonNull ProTabRowView manageClients,
            @NonNull ProTabRowView manageMyWebsite, @NonNull ProTabRowView mlsBookmarks,
            @NonNull ProTabRowView myFavoriteAgents, @NonNull ProTabRowView officeAgents,
            @NonNull ProTabRowView proBusiness, @NonNull ViewPager proPager,
            @NonNull ScrollView proTabContent, @NonNull CoordinatorLayout proTabLayout,
            @NonNull IndefinitePagerIndicator proTabPageIndicatorView,
            @NonNull ProTabRowView proUniversity, @NonNull ProgressBar progress,
            @NonNull ProTabRowView recentlyViewedAgents, @NonNull ProTabRowView requestReviews,
            @NonNull ProTabRowView searchAgents, @NonNull ImageView searchIcon,
            @NonNull LinearLayout searchbarWrapper, @NonNull ProTabRowView showingsCalendar,
            @NonNull LinearLayout showingsContainer, @NonNull ProTabRowView showingsItineraries,
            @NonNull ProTabRowView showingsListings, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adsDashboard = adsDashboard;
        this.advertiseListing = advertiseListing;
        this.agentSearchField = agentSearchField;
        this.agentSearchList = agentSearchList;
        this.appBarLayout = appBarLayout;
        this.brokerageBookmarks = brokerageBookmarks;
        this.conciergeProTab = conciergeProTab;
        this.farmZips = farmZips;
        this.findAnAgent = findAnAgent;
        this.findAnAgentContainer = findAnAgentContainer;
        this.headerSection = headerSection;
        this.help = help;
        this.zenribexLogo = zenribexLogo;
        this.zenribexShowings = zenribexShowings;
        this.loading = loading;
        this.manageClients = manageClients;
        this.manageMyWebsite = manageMyWebsite;
        this.mlsBookmarks = mlsBookmarks;
        this.myFavoriteAgents = myFavoriteAgents;
        this.officeAgents = officeAgents;
        this.proBusiness = proBusiness;
        this.proPager = proPager;
        this.proTabContent = proTabContent;
        this.proTabLayout = proTabLayout;
        this.proTabPageIndicatorView = proTabPageIndicatorView;
        this.proUniversity = proUniversity;
        this.progress = progress;
        this.recentlyViewedAgents = recentlyViewedAgents;
        this.requestReviews = requestReviews;
        this.searchAgents = searchAgents;
        this.searchIcon = searchIcon;
        this.searchbarWrapper = searchbarWrapper;
        this.showingsCalendar = showingsCalendar;
        this.showingsContainer = showingsContainer;
        this.showingsItineraries = showingsItineraries;
        this.showingsListings = showingsListings;
        this.toolbar = toolbar;
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater builds no layout params for the root and attaches it nowhere.
     * The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ProTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // root from parent, while the returned View is the inflated root rather than parent. When
        // attachToParent is true, parent must be non-null, because addView is then called on it
        // directly.
        View root = inflater.inflate(R.layout.pro_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if an id is missing, the exception is thrown after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Binds a tree inflated elsewhere, for example a view already set as content. It throws
     * NullPointerException naming the first absent id, or ClassCastException if every lookup up to
     * pro_tab_content succeeds but rootView is not a CoordinatorLayout.
     */
    @NonNull
    public static ProTabLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // id is reassigned before every lookup, so after a break it still holds the id that
        // failed. For example, if ads_dashboard is found but advertise_listing is not, the break
        // leaves id equal to R.id.advertise_listing, and the exception message names that id.
        missingId: {
            id = R.id.ads_dashboard;
            // findChildViewById is generic and takes its return type from the assignment. A view
            // with this id but a different class therefore fails here with ClassCastException
            // instead of returning null.
            ProTabRowView adsDashboard = ViewBindings.findChildViewById(rootView, id);
            if (adsDashboard == null) {
                break missingId;
            }

            // The lookups run in a fixed order and stop at the first null. When several ids are
            // missing, only the earliest one in this sequence is reported, and adding it back can
            // expose the next.
            id = R.id.advertise_listing;
            ProTabRowView advertiseListing = ViewBindings.findChildViewById(rootView, id);
            if (advertiseListing == null) {
                break missingId;
            }

            id = R.id.agent_search_field;
            EditText agentSearchField = ViewBindings.findChildViewById(rootView, id);
            if (agentSearchField == null) {
                break missingId;
            }

            id = R.id.agent_search_list;
            // The RecyclerView is bound as is. bind sets no adapter or layout manager, so the list
            // shows nothing until the caller supplies both.
            RecyclerView agentSearchList = ViewBindings.findChildViewById(rootView, id);
            if (agentSearchList == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.brokerage_bookmarks;
            ProTabRowView brokerageBookmarks = ViewBindings.findChildViewById(rootView, id);
            if (brokerageBookmarks == null) {
                break missingId;
            }

            id = R.id.concierge_pro_tab;
            ProTabRowView conciergeProTab = ViewBindings.findChildViewById(rootView, id);
            if (conciergeProTab == null) {
                break missingId;
            }

            id = R.id.farm_zips;
            ProTabRowView farmZips = ViewBindings.findChildViewById(rootView, id);
            if (farmZips == null) {
                break missingId;
            }

            id = R.id.find_an_agent;
            ProTabRowView findAnAgent = ViewBindings.findChildViewById(rootView, id);
            if (findAnAgent == null) {
                break missingId;
            }

            id = R.id.find_an_agent_container;
            LinearLayout findAnAgentContainer = ViewBindings.findChildViewById(rootView, id);
            if (findAnAgentContainer == null) {
                break missingId;
            }

            id = R.id.header_section;
            HeaderSectionLayout headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }

            id = R.id.help;
            ProTabRowView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }

            id = R.id.zenribex_logo;
            ImageView zenribexLogo = ViewBindings.findChildViewById(rootView, id);
            if (zenribexLogo == null) {
                break missingId;
            }

            id = R.id.zenribex_showings;
            ProTabRowView zenribexShowings = ViewBindings.findChildViewById(rootView, id);
            if (zenribexShowings == null) {
                break missingId;
            }

            id = R.id.loading;
            // loading and the ProgressBar looked up further down are separate required views.
            // Removing either one from the layout makes bind throw.
            FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.manage_clients;
            ProTabRowView manageClients = ViewBindings.findChildViewById(rootView, id);
            if (manageClients == null) {
                break missingId;
            }

            id = R.id.manage_my_website;
            ProTabRowView manageMyWebsite = ViewBindings.findChildViewById(rootView, id);
            if (manageMyWebsite == null) {
                break missingId;
            }

            id = R.id.mls_bookmarks;
            ProTabRowView mlsBookmarks = ViewBindings.findChildViewById(rootView, id);
            if (mlsBookmarks == null) {
                break missingId;
            }

            id = R.id.my_favorite_agents;
            ProTabRowView myFavoriteAgents = ViewBindings.findChildViewById(rootView, id);
            if (myFavoriteAgents == null) {
                break missingId;
            }

            id = R.id.office_agents;
            ProTabRowView officeAgents = ViewBindings.findChildViewById(rootView, id);
            if (officeAgents == null) {
                break missingId;
            }

            id = R.id.pro_business;
            ProTabRowView proBusiness = ViewBindings.findChildViewById(rootView, id);
            if (proBusiness == null) {
                break missingId;
            }

            id = R.id.pro_pager;
            // The pager and the page indicator looked up after pro_tab_content are only collected
            // here. bind does not connect the indicator to the pager, so that wiring has to happen
            // after bind returns.
            ViewPager proPager = ViewBindings.findChildViewById(rootView, id);
            if (proPager == null) {
                break missingId;
            }

            id = R.id.pro_tab_content;
            ScrollView proTabContent = ViewBindings.findChildViewById(rootView, id);
            if (proTabContent == null) {
                break missingId;
            }

            // The root is cast here rather than looked up by id, and the result becomes
            // proTabLayout. If rootView is another kind of view, this throws ClassCastException
            // instead of the missing-id error, but only when every earlier lookup has already
            // succeeded.
            CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

            id = R.id.pro_tab_page_indicator_view;
            IndefinitePagerIndicator proTabPageIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (proTabPageIndicatorView == null) {
                break missingId;
            }

            id = R.id.pro_university;
            ProTabRowView proUniversity = ViewBindings.findChildViewById(rootView, id);
            if (proUniversity == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recently_viewed_agents;
            ProTabRowView recentlyViewedAgents = ViewBindings.findChildViewById(rootView, id);
            if (recentlyViewedAgents == null) {
                break missingId;
            }

            id = R.id.request_reviews;
            ProTabRowView requestReviews = ViewBindings.findChildViewById(rootView, id);
            if (requestReviews == null) {
                break missingId;
            }

            id = R.id.search_agents;
            ProTabRowView searchAgents = ViewBindings.findChildViewById(rootView, id);
            if (searchAgents == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.searchbar_wrapper;
            LinearLayout searchbarWrapper = ViewBindings.findChildViewById(rootView, id);
            if (searchbarWrapper == null) {
                break missingId;
            }

            id = R.id.showings_calendar;
            ProTabRowView showingsCalendar = ViewBindings.findChildViewById(rootView, id);
            if (showingsCalendar == null) {
                break missingId;
            }

            id = R.id.showings_container;
            LinearLayout showingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (showingsContainer == null) {
                break missingId;
            }

            id = R.id.showings_itineraries;
            ProTabRowView showingsItineraries = ViewBindings.findChildViewById(rootView, id);
            if (showingsItineraries == null) {
                break missingId;
            }

            id = R.id.showings_listings;
            ProTabRowView showingsListings = ViewBindings.findChildViewById(rootView, id);
            if (showingsListings == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // toolbar is the last lookup, so reaching the return below means all 36 ids resolved.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast again here and coordinatorRoot is passed as well, so the rootView
            // and proTabLayout fields share one object. The argument order must match the
            // constructor parameters exactly.
            return new ProTabLayoutBinding((CoordinatorLayout) rootView, adsDashboard,
                    advertiseListing, agentSearchField, agentSearchList, appBarLayout,
                    brokerageBookmarks, conciergeProTab, farmZips, findAnAgent,
                    findAnAgentContainer, headerSection, help, zenribexLogo, zenribexShowings,
                    loading, manageClients, manageMyWebsite, mlsBookmarks, myFavoriteAgents,
                    officeAgents, proBusiness, proPager, proTabContent, coordinatorRoot,
                    proTabPageIndicatorView, proUniversity, progress, recentlyViewedAgents,
                    requestReviews, searchAgents, searchIcon, searchbarWrapper, showingsCalendar,
                    showingsContainer, showingsItineraries, showingsListings, toolbar);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // full package:type/entry name, so the message shows the layout id instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
