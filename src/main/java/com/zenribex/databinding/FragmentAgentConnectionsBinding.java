/*
 * Binds the fragment_agent_connections layout, a ScrollView root, into typed fields. These are
 * three LinearLayout containers, five HeaderSectionLayout headers, one button and two nested
 * AgentMultiplePropertiesBinding objects for included sections. Both inflate overloads inflate the
 * layout and hand the root to bind, which resolves eleven ids in a fixed order. The two included
 * sections are first found as plain views and then wrapped by AgentMultiplePropertiesBinding.bind.
 * The first missing id stops the walk and is reported by resource name, so construction happens
 * only after every lookup has succeeded.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class FragmentAgentConnectionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout agentsIKnowInOfficeContainer;

  @NonNull
  public final HeaderSectionLayout agentsIKnowInOfficeHeader;

  @NonNull
  public final LinearLayout agentsIKnowWhoKnowContainer;

  @NonNull
  public final HeaderSectionLayout agentsIKnowWhoKnowHeader;

  @NonNull
  public final LinearLayout agentsInMyOfficeWhoKnowContainer;

  @NonNull
  public final HeaderSectionLayout agentsInMyOfficeWhoKnowHeader;

  @NonNull
  public final Button connectionsWorkBtn;

  /**
   * Holds the nested binding built from the view with id my_deals_with, not that view itself.
   */
  @NonNull
  public final AgentMultiplePropertiesBinding myDealsWith;

  @NonNull
  public final HeaderSectionLayout myDealsWithHeader;

  /**
   * Holds the nested binding built from the view with id upcoming_open_houses, not that view
   * itself.
   */
  @NonNull
  public final AgentMultiplePropertiesBinding upcomingOpenHouses;

  @NonNull
  public final HeaderSectionLayout upcomingOpenHousesHeader;

  private FragmentAgentConnectionsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout agentsIKnowInOfficeContainer,
      @NonNull HeaderSectionLayout agentsIKnowInOfficeHeader,
      @NonNull LinearLayout agentsIKnowWhoKnowContainer,
      @NonNull HeaderSectionLayout agentsIKnowWhoKnowHeader,
      @NonNull LinearLayout agentsInMyOfficeWhoKnowContainer,
      @NonNull HeaderSectionLayout agentsInMyOfficeWhoKnowHeader,
      @NonNull Button connectionsWorkBtn, @NonNull AgentMultiplePropertiesBinding myDealsWith,
      @NonNull HeaderSectionLayout myDealsWithHeader,
      @NonNull AgentMultiplePropertiesBinding upcomingOpenHouses,
      @NonNull HeaderSectionLayout upcomingOpenHousesHeader) {
    this.rootView = rootView;
    this.agentsIKnowInOfficeContainer = agentsIKnowInOfficeContainer;
    this.agentsIKnowInOfficeHeader = agentsIKnowInOfficeHeader;
    this.agentsIKnowWhoKnowContainer = agentsIKnowWhoKnowContainer;
    this.agentsIKnowWhoKnowHeader = agentsIKnowWhoKnowHeader;
    this.agentsInMyOfficeWhoKnowContainer = agentsInMyOfficeWhoKnowContainer;
    this.agentsInMyOfficeWhoKnowHeader = agentsInMyOfficeWhoKnowHeader;
    this.connectionsWorkBtn = connectionsWorkBtn;
    this.myDealsWith = myDealsWith;
    this.myDealsWithHeader = myDealsWithHeader;
    this.upcomingOpenHouses = upcomingOpenHouses;
    this.upcomingOpenHousesHeader = upcomingOpenHousesHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the ScrollView root. Attaching is done separately
    // below so that inflate returns the layout root, which bind needs, rather than the parent. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_agent_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentConnectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null, so only one missing id is reported
    // even if several are absent. When the block is left, id holds the lookup that was in
    // progress.
    missingId: {
      id = R.id.agents_i_know_in_office_container;
      LinearLayout agentsIKnowInOfficeContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentsIKnowInOfficeContainer == null) {
        break missingId;
      }

      id = R.id.agents_i_know_in_office_header;
      HeaderSectionLayout agentsIKnowInOfficeHeader = ViewBindings.findChildViewById(rootView, id);
      if (agentsIKnowInOfficeHeader == null) {
        break missingId;
      }

      id = R.id.agents_i_know_who_know_container;
      LinearLayout agentsIKnowWhoKnowContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentsIKnowWhoKnowContainer == null) {
        break missingId;
      }

      id = R.id.agents_i_know_who_know_header;
      HeaderSectionLayout agentsIKnowWhoKnowHeader = ViewBindings.findChildViewById(rootView, id);
      if (agentsIKnowWhoKnowHeader == null) {
        break missingId;
      }

      id = R.id.agents_in_my_office_who_know_container;
      LinearLayout agentsInMyOfficeWhoKnowContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentsInMyOfficeWhoKnowContainer == null) {
        break missingId;
      }

      id = R.id.agents_in_my_office_who_know_header;
      HeaderSectionLayout agentsInMyOfficeWhoKnowHeader = ViewBindings.findChildViewById(rootView, id);
      if (agentsInMyOfficeWhoKnowHeader == null) {
        break missingId;
      }

      id = R.id.connections_work_btn;
      Button connectionsWorkBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectionsWorkBtn == null) {
        break missingId;
      }

      id = R.id.my_deals_with;
      // Fetched as a plain View because the object stored for this id is a binding, not a widget
      // subclass.
      View myDealsWith = ViewBindings.findChildViewById(rootView, id);
      if (myDealsWith == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so an exception it raises escapes
      // before any later id is checked.
      AgentMultiplePropertiesBinding binding_myDealsWith = AgentMultiplePropertiesBinding.bind(myDealsWith);

      id = R.id.my_deals_with_header;
      HeaderSectionLayout myDealsWithHeader = ViewBindings.findChildViewById(rootView, id);
      if (myDealsWithHeader == null) {
        break missingId;
      }

      id = R.id.upcoming_open_houses;
      View upcomingOpenHouses = ViewBindings.findChildViewById(rootView, id);
      if (upcomingOpenHouses == null) {
        break missingId;
      }
      // Same wrapping as my_deals_with; both sections use the same binding type and differ only in
      // the included view's id.
      AgentMultiplePropertiesBinding binding_upcomingOpenHouses = AgentMultiplePropertiesBinding.bind(upcomingOpenHouses);

      id = R.id.upcoming_open_houses_header;
      HeaderSectionLayout upcomingOpenHousesHeader = ViewBindings.findChildViewById(rootView, id);
      if (upcomingOpenHousesHeader == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ScrollView root. The two nested bindings
      // fill the constructor slots where the included views would otherwise go.
      return new FragmentAgentConnectionsBinding((ScrollView) rootView,
          agentsIKnowInOfficeContainer, agentsIKnowInOfficeHeader, agentsIKnowWhoKnowContainer,
          agentsIKnowWhoKnowHeader, agentsInMyOfficeWhoKnowContainer,
          agentsInMyOfficeWhoKnowHeader, connectionsWorkBtn, binding_myDealsWith, myDealsWithHeader,
          binding_upcomingOpenHouses, upcomingOpenHousesHeader);
    }
    // getResourceName turns the failed id into its full package:type/entry name. For example, if
    // the button is absent the message names connections_work_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
