/*
 * Holds typed references to the views of the fragment_agents layout, so callers reach them through
 * final fields instead of repeated lookups. Both inflate overloads end in bind, and callers may
 * also pass an already inflated root to bind directly. bind searches below the root for each
 * required id in a fixed order, and wraps six of the found views in nested binding classes. Only
 * after every lookup succeeds does it cast the root to CoordinatorLayout and call the private
 * constructor. The first id that cannot be found ends the search and is reported by resource name
 * in a NullPointerException.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;
import com.zenribex.core.view.ClearableEditText;
import com.zenribex.core.view.HsScrollView;

public final class FragmentAgentsBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed only through getRoot; bind gets it by casting
   * the view it was given, not by a lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout agentMenu;

  @NonNull
  public final Toolbar agentsToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View brokerDivider;

  /**
   * A nested binding rather than a View: bind finds the broker_metrics view and wraps it with
   * AgentMenuItemViewBinding.bind, so callers reach its inner views through this object.
   */
  @NonNull
  public final AgentMenuItemViewBinding brokerMetrics;

  @NonNull
  public final FrameLayout emptySearchResults;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Built the same way as brokerMetrics, from the view with id favorite_agents.
   */
  @NonNull
  public final AgentMenuItemViewBinding favoriteAgents;

  @NonNull
  public final TextView noSearchResults;

  @NonNull
  public final TextView notAnAgent;

  @NonNull
  public final AgentMenuItemViewBinding office;

  @NonNull
  public final View officeDivider;

  @NonNull
  public final ProgressBar progress;

  /**
   * A CardHeaderAgentBinding wrapped around the recent_agents_header view; resultsHeader below is
   * built the same way from results_header.
   */
  @NonNull
  public final CardHeaderAgentBinding recentAgentsHeader;

  @NonNull
  public final ProgressBar recentAgentsProgressBar;

  @NonNull
  public final LinearLayout recentAgentsSection;

  @NonNull
  public final SwipeRefreshLayout refreshableContent;

  @NonNull
  public final CardHeaderAgentBinding resultsHeader;

  @NonNull
  public final HsScrollView scrollView;

  @NonNull
  public final ClearableEditText searchBox;

  @NonNull
  public final LinearLayout searchResults;

  /**
   * Holds a CoreViewEmptyListBinding built from the view with id spinner, not a widget itself, so
   * callers get that binding's fields.
   */
  @NonNull
  public final CoreViewEmptyListBinding spinner;

  private FragmentAgentsBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout agentMenu,
      @NonNull Toolbar agentsToolbar, @NonNull AppBarLayout appBarLayout,
      @NonNull View brokerDivider, @NonNull AgentMenuItemViewBinding brokerMetrics,
      @NonNull FrameLayout emptySearchResults, @NonNull TextView emptyText,
      @NonNull LinearLayout emptyView, @NonNull AgentMenuItemViewBinding favoriteAgents,
      @NonNull TextView noSearchResults, @NonNull TextView notAnAgent,
      @NonNull AgentMenuItemViewBinding office, @NonNull View officeDivider,
      @NonNull ProgressBar progress, @NonNull CardHeaderAgentBinding recentAgentsHeader,
      @NonNull ProgressBar recentAgentsProgressBar, @NonNull LinearLayout recentAgentsSection,
      @NonNull SwipeRefreshLayout refreshableContent, @NonNull CardHeaderAgentBinding resultsHeader,
      @NonNull HsScrollView scrollView, @NonNull ClearableEditText searchBox,
      @NonNull LinearLayout searchResults, @NonNull CoreViewEmptyListBinding spinner) {
    this.rootView = rootView;
    this.agentMenu = agentMenu;
    this.agentsToolbar = agentsToolbar;
    this.appBarLayout = appBarLayout;
    this.brokerDivider = brokerDivider;
    this.brokerMetrics = brokerMetrics;
    this.emptySearchResults = emptySearchResults;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.favoriteAgents = favoriteAgents;
    this.noSearchResults = noSearchResults;
    this.notAnAgent = notAnAgent;
    this.office = office;
    this.officeDivider = officeDivider;
    this.progress = progress;
    this.recentAgentsHeader = recentAgentsHeader;
    this.recentAgentsProgressBar = recentAgentsProgressBar;
    this.recentAgentsSection = recentAgentsSection;
    this.refreshableContent = refreshableContent;
    this.resultsHeader = resultsHeader;
    this.scrollView = scrollView;
    this.searchBox = searchBox;
    this.searchResults = searchResults;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind needs; passing
    // true would return parent instead. Inflating against parent still lets it supply LayoutParams
    // before the optional manual attach.
    View root = inflater.inflate(R.layout.fragment_agents, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break leaves it naming the view that was
      // not found. For example, if agentMenu and agentsToolbar are found but app_bar_layout is
      // not, the error names R.id.app_bar_layout and the remaining twenty ids are never checked.
      id = R.id.agentMenu;
      // ViewBindings.findChildViewById searches the descendants of rootView, so an id carried by
      // the root itself does not match here.
      LinearLayout agentMenu = ViewBindings.findChildViewById(rootView, id);
      if (agentMenu == null) {
        break missingId;
      }

      id = R.id.agentsToolbar;
      Toolbar agentsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (agentsToolbar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.broker_divider;
      View brokerDivider = ViewBindings.findChildViewById(rootView, id);
      if (brokerDivider == null) {
        break missingId;
      }

      id = R.id.broker_metrics;
      View brokerMetrics = ViewBindings.findChildViewById(rootView, id);
      if (brokerMetrics == null) {
        break missingId;
      }
      // The raw view is wrapped straight away, before later ids are checked; an exception from
      // this nested bind propagates from here instead of the missing-id message below.
      AgentMenuItemViewBinding binding_brokerMetrics = AgentMenuItemViewBinding.bind(brokerMetrics);

      id = R.id.empty_search_results;
      FrameLayout emptySearchResults = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchResults == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.favorite_agents;
      View favoriteAgents = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAgents == null) {
        break missingId;
      }
      AgentMenuItemViewBinding binding_favoriteAgents = AgentMenuItemViewBinding.bind(favoriteAgents);

      id = R.id.no_search_results;
      TextView noSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResults == null) {
        break missingId;
      }

      id = R.id.notAnAgent;
      TextView notAnAgent = ViewBindings.findChildViewById(rootView, id);
      if (notAnAgent == null) {
        break missingId;
      }

      id = R.id.office;
      View office = ViewBindings.findChildViewById(rootView, id);
      if (office == null) {
        break missingId;
      }
      AgentMenuItemViewBinding binding_office = AgentMenuItemViewBinding.bind(office);

      id = R.id.office_divider;
      View officeDivider = ViewBindings.findChildViewById(rootView, id);
      if (officeDivider == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recent_agents_header;
      View recentAgentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentAgentsHeader == null) {
        break missingId;
      }
      // The raw header view is dropped once wrapped, and only the CardHeaderAgentBinding reaches
      // the constructor.
      CardHeaderAgentBinding binding_recentAgentsHeader = CardHeaderAgentBinding.bind(recentAgentsHeader);

      id = R.id.recent_agents_progress_bar;
      ProgressBar recentAgentsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recentAgentsProgressBar == null) {
        break missingId;
      }

      id = R.id.recent_agents_section;
      LinearLayout recentAgentsSection = ViewBindings.findChildViewById(rootView, id);
      if (recentAgentsSection == null) {
        break missingId;
      }

      id = R.id.refreshable_content;
      SwipeRefreshLayout refreshableContent = ViewBindings.findChildViewById(rootView, id);
      if (refreshableContent == null) {
        break missingId;
      }

      id = R.id.results_header;
      View resultsHeader = ViewBindings.findChildViewById(rootView, id);
      if (resultsHeader == null) {
        break missingId;
      }
      CardHeaderAgentBinding binding_resultsHeader = CardHeaderAgentBinding.bind(resultsHeader);

      id = R.id.scrollView;
      HsScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_box;
      ClearableEditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_results;
      LinearLayout searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.spinner;
      View spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }
      // This is the last lookup; reaching the return below means all 23 child ids were found.
      CoreViewEmptyListBinding binding_spinner = CoreViewEmptyListBinding.bind(spinner);

      // The cast happens only after all lookups succeed, so a root that is not a CoordinatorLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentAgentsBinding((CoordinatorLayout) rootView, agentMenu, agentsToolbar,
          appBarLayout, brokerDivider, binding_brokerMetrics, emptySearchResults, emptyText,
          emptyView, binding_favoriteAgents, noSearchResults, notAnAgent, binding_office,
          officeDivider, progress, binding_recentAgentsHeader, recentAgentsProgressBar,
          recentAgentsSection, refreshableContent, binding_resultsHeader, scrollView, searchBox,
          searchResults, binding_spinner);
    }
    // Reached only through a break, so id holds the first missing view; getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers need no try/catch, and a layout that
    // lacks one of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
