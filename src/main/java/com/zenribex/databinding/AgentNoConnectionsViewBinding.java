/*
 * Binds the agent_no_connections_view layout, rooted at a CoordinatorLayout, to four TextViews and
 * nine user icon bindings. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each required view in a fixed order and stops at the first one missing. Icon views
 * are not stored as raw views: each found view is passed to HsUserIconViewMiniBinding.bind or
 * HsUserIconViewXMicroBinding.bind, and the returned binding is kept. Only
 * currentUserIconYourOffice and targetUserIconTheirOffice use the XMicro binding; the other seven
 * use Mini.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

@SuppressWarnings("ALL")
public final class AgentNoConnectionsViewBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower CoordinatorLayout type, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView agentsInTheirOffice;

  @NonNull
  public final TextView connectOpenHouse;

  /**
   * Holds the binding returned by HsUserIconViewMiniBinding.bind for the view with id
   * current_user_icon_both, not that view itself.
   */
  @NonNull
  public final HsUserIconViewMiniBinding currentUserIconBoth;

  @NonNull
  public final HsUserIconViewMiniBinding currentUserIconCloseDeal;

  @NonNull
  public final HsUserIconViewMiniBinding currentUserIconTheirOffice;

  /**
   * One of the two icons bound with the XMicro binding rather than Mini; the other is
   * targetUserIconTheirOffice.
   */
  @NonNull
  public final HsUserIconViewXMicroBinding currentUserIconYourOffice;

  @NonNull
  public final TextView dealWithAgentText;

  @NonNull
  public final TextView inYourOfficeConnected;

  @NonNull
  public final HsUserIconViewMiniBinding targetUserIconBoth;

  @NonNull
  public final HsUserIconViewMiniBinding targetUserIconCloseDeal;

  @NonNull
  public final HsUserIconViewMiniBinding targetUserIconOpenHouse;

  @NonNull
  public final HsUserIconViewXMicroBinding targetUserIconTheirOffice;

  @NonNull
  public final HsUserIconViewMiniBinding targetUserIconYourOffice;

  /**
   * Private: bind is the only caller, and it calls this only after every lookup has succeeded, so
   * no field is ever null.
   */
  private AgentNoConnectionsViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView agentsInTheirOffice, @NonNull TextView connectOpenHouse,
      @NonNull HsUserIconViewMiniBinding currentUserIconBoth,
      @NonNull HsUserIconViewMiniBinding currentUserIconCloseDeal,
      @NonNull HsUserIconViewMiniBinding currentUserIconTheirOffice,
      @NonNull HsUserIconViewXMicroBinding currentUserIconYourOffice,
      @NonNull TextView dealWithAgentText, @NonNull TextView inYourOfficeConnected,
      @NonNull HsUserIconViewMiniBinding targetUserIconBoth,
      @NonNull HsUserIconViewMiniBinding targetUserIconCloseDeal,
      @NonNull HsUserIconViewMiniBinding targetUserIconOpenHouse,
      @NonNull HsUserIconViewXMicroBinding targetUserIconTheirOffice,
      @NonNull HsUserIconViewMiniBinding targetUserIconYourOffice) {
    this.rootView = rootView;
    this.agentsInTheirOffice = agentsInTheirOffice;
    this.connectOpenHouse = connectOpenHouse;
    this.currentUserIconBoth = currentUserIconBoth;
    this.currentUserIconCloseDeal = currentUserIconCloseDeal;
    this.currentUserIconTheirOffice = currentUserIconTheirOffice;
    this.currentUserIconYourOffice = currentUserIconYourOffice;
    this.dealWithAgentText = dealWithAgentText;
    this.inYourOfficeConnected = inYourOfficeConnected;
    this.targetUserIconBoth = targetUserIconBoth;
    this.targetUserIconCloseDeal = targetUserIconCloseDeal;
    this.targetUserIconOpenHouse = targetUserIconOpenHouse;
    this.targetUserIconTheirOffice = targetUserIconTheirOffice;
    this.targetUserIconYourOffice = targetUserIconYourOffice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentNoConnectionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentNoConnectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent is used only for layout
    // parameters here.
    View root = inflater.inflate(R.layout.agent_no_connections_view, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentNoConnectionsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it holds the first missing id in this
    // order, and the views after it are never searched.
    missingId: {
      id = R.id.agents_in_their_office;
      TextView agentsInTheirOffice = ViewBindings.findChildViewById(rootView, id);
      if (agentsInTheirOffice == null) {
        break missingId;
      }

      id = R.id.connect_open_house;
      TextView connectOpenHouse = ViewBindings.findChildViewById(rootView, id);
      if (connectOpenHouse == null) {
        break missingId;
      }

      // Icon lookups use plain View, because the found view is only handed to the icon binding's
      // bind.
      id = R.id.current_user_icon_both;
      View currentUserIconBoth = ViewBindings.findChildViewById(rootView, id);
      if (currentUserIconBoth == null) {
        break missingId;
      }
      // Binding the nested icon here, before the next lookup, means any failure inside it surfaces
      // before later views are checked.
      HsUserIconViewMiniBinding binding_currentUserIconBoth = HsUserIconViewMiniBinding.bind(currentUserIconBoth);

      id = R.id.current_user_icon_close_deal;
      View currentUserIconCloseDeal = ViewBindings.findChildViewById(rootView, id);
      if (currentUserIconCloseDeal == null) {
        break missingId;
      }
      HsUserIconViewMiniBinding binding_currentUserIconCloseDeal = HsUserIconViewMiniBinding.bind(currentUserIconCloseDeal);

      id = R.id.current_user_icon_their_office;
      View currentUserIconTheirOffice = ViewBindings.findChildViewById(rootView, id);
      if (currentUserIconTheirOffice == null) {
        break missingId;
      }
      HsUserIconViewMiniBinding binding_currentUserIconTheirOffice = HsUserIconViewMiniBinding.bind(currentUserIconTheirOffice);

      id = R.id.current_user_icon_your_office;
      View currentUserIconYourOffice = ViewBindings.findChildViewById(rootView, id);
      if (currentUserIconYourOffice == null) {
        break missingId;
      }
      // XMicro binding for this icon, unlike the Mini bindings around it.
      HsUserIconViewXMicroBinding binding_currentUserIconYourOffice = HsUserIconViewXMicroBinding.bind(currentUserIconYourOffice);

      id = R.id.deal_with_agent_text;
      TextView dealWithAgentText = ViewBindings.findChildViewById(rootView, id);
      if (dealWithAgentText == null) {
        break missingId;
      }

      id = R.id.in_your_office_connected;
      TextView inYourOfficeConnected = ViewBindings.findChildViewById(rootView, id);
      if (inYourOfficeConnected == null) {
        break missingId;
      }

      id = R.id.target_user_icon_both;
      View targetUserIconBoth = ViewBindings.findChildViewById(rootView, id);
      if (targetUserIconBoth == null) {
        break missingId;
      }
      HsUserIconViewMiniBinding binding_targetUserIconBoth = HsUserIconViewMiniBinding.bind(targetUserIconBoth);

      id = R.id.target_user_icon_close_deal;
      View targetUserIconCloseDeal = ViewBindings.findChildViewById(rootView, id);
      if (targetUserIconCloseDeal == null) {
        break missingId;
      }
      HsUserIconViewMiniBinding binding_targetUserIconCloseDeal = HsUserIconViewMiniBinding.bind(targetUserIconCloseDeal);

      id = R.id.target_user_icon_open_house;
      View targetUserIconOpenHouse = ViewBindings.findChildViewById(rootView, id);
      if (targetUserIconOpenHouse == null) {
        break missingId;
      }
      HsUserIconViewMiniBinding binding_targetUserIconOpenHouse = HsUserIconViewMiniBinding.bind(targetUserIconOpenHouse);

      id = R.id.target_user_icon_their_office;
      View targetUserIconTheirOffice = ViewBindings.findChildViewById(rootView, id);
      if (targetUserIconTheirOffice == null) {
        break missingId;
      }
      // Second and last XMicro icon; the remaining target icons use Mini.
      HsUserIconViewXMicroBinding binding_targetUserIconTheirOffice = HsUserIconViewXMicroBinding.bind(targetUserIconTheirOffice);

      id = R.id.target_user_icon_your_office;
      View targetUserIconYourOffice = ViewBindings.findChildViewById(rootView, id);
      if (targetUserIconYourOffice == null) {
        break missingId;
      }
      HsUserIconViewMiniBinding binding_targetUserIconYourOffice = HsUserIconViewMiniBinding.bind(targetUserIconYourOffice);

      // The CoordinatorLayout cast runs only after all thirteen lookups succeed and throws
      // ClassCastException if the root has another type.
      return new AgentNoConnectionsViewBinding((CoordinatorLayout) rootView, agentsInTheirOffice,
          connectOpenHouse, binding_currentUserIconBoth, binding_currentUserIconCloseDeal,
          binding_currentUserIconTheirOffice, binding_currentUserIconYourOffice, dealWithAgentText,
          inYourOfficeConnected, binding_targetUserIconBoth, binding_targetUserIconCloseDeal,
          binding_targetUserIconOpenHouse, binding_targetUserIconTheirOffice,
          binding_targetUserIconYourOffice);
    }
    // Example: if current_user_icon_close_deal is absent, id still holds
    // R.id.current_user_icon_close_deal. The message then ends with
    // package:id/current_user_icon_close_deal, and nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
