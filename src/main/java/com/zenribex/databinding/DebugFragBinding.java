/*
 * Binds the debug_frag layout to typed fields, so callers reach its buttons, label and toggle
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated view straight to bind.
 * bind looks up each required view by id in a fixed order. On the first view it cannot find, it
 * stops and throws a NullPointerException naming that id. Once built, every field is final and
 * non-null, and the object holds no other state.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

/**
 * Holds direct references into one view tree; binding the same root twice yields two holders over
 * the same view objects.
 */
public final class DebugFragBinding implements ViewBinding {
  /**
   * Obtained by casting the view handed to bind, so it is that same object and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cameraTesterButton;

  @NonNull
  public final Button cannedDataButton;

  /**
   * The only TextView here; bind assigns the lookup to a TextView local, so the view under
   * canned_data_label must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView cannedDataLabel;

  @NonNull
  public final Button debugAgentClientsButton;

  @NonNull
  public final Button debugAgentRegistrationButton;

  @NonNull
  public final Button debugRegistrationButton;

  @NonNull
  public final Button forceConfig;

  /**
   * Typed ToggleButton rather than Button, so a plain Button under force_debug fails in bind with
   * ClassCastException instead of reaching the missing-view message.
   */
  @NonNull
  public final ToggleButton forceDebug;

  @NonNull
  public final Button friendFinderButton;

  @NonNull
  public final Button friendSearchButton;

  @NonNull
  public final Button friendsListButton;

  @NonNull
  public final Button friendsListPendingButton;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final Button mapTesterButton;

  @NonNull
  public final Button nullAddressButton;

  @NonNull
  public final Button nullListingButton;

  @NonNull
  public final Button nullPropertyButton;

  @NonNull
  public final Button othersFavoritesButton;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than searching under
   * it, so no id lookup guards it.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final Button sensorTesterButton;

  /**
   * Private so instances come only from bind, which has already checked each child argument for
   * null; the constructor stores them without further checks.
   */
  private DebugFragBinding(@NonNull ScrollView rootView, @NonNull Button cameraTesterButton,
      @NonNull Button cannedDataButton, @NonNull TextView cannedDataLabel,
      @NonNull Button debugAgentClientsButton, @NonNull Button debugAgentRegistrationButton,
      @NonNull Button debugRegistrationButton, @NonNull Button forceConfig,
      @NonNull ToggleButton forceDebug, @NonNull Button friendFinderButton,
      @NonNull Button friendSearchButton, @NonNull Button friendsListButton,
      @NonNull Button friendsListPendingButton, @NonNull Button logoutButton,
      @NonNull Button mapTesterButton, @NonNull Button nullAddressButton,
      @NonNull Button nullListingButton, @NonNull Button nullPropertyButton,
      @NonNull Button othersFavoritesButton, @NonNull ScrollView scrollView1,
      @NonNull Button sensorTesterButton) {
    this.rootView = rootView;
    this.cameraTesterButton = cameraTesterButton;
    this.cannedDataButton = cannedDataButton;
    this.cannedDataLabel = cannedDataLabel;
    this.debugAgentClientsButton = debugAgentClientsButton;
    this.debugAgentRegistrationButton = debugAgentRegistrationButton;
    this.debugRegistrationButton = debugRegistrationButton;
    this.forceConfig = forceConfig;
    this.forceDebug = forceDebug;
    this.friendFinderButton = friendFinderButton;
    this.friendSearchButton = friendSearchButton;
    this.friendsListButton = friendsListButton;
    this.friendsListPendingButton = friendsListPendingButton;
    this.logoutButton = logoutButton;
    this.mapTesterButton = mapTesterButton;
    this.nullAddressButton = nullAddressButton;
    this.nullListingButton = nullListingButton;
    this.nullPropertyButton = nullPropertyButton;
    this.othersFavoritesButton = othersFavoritesButton;
    this.scrollView1 = scrollView1;
    this.sensorTesterButton = sensorTesterButton;
  }

  /**
   * The return type is narrowed to ScrollView, so callers can use the root as a ScrollView without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DebugFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static DebugFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while leaving attachment to the branch below; the returned view is the layout root,
    // not parent.
    View root = inflater.inflate(R.layout.debug_frag, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so bind sees the same subtree either way, and the binding's
      // root is the inflated ScrollView, never parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself must be a ScrollView, or the casts below throw ClassCastException.
   */
  @NonNull
  public static DebugFragBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each step stores its id in the shared local before the lookup, so after a break, id holds
      // the one that failed. Lookups run in field order: if both canned_data_button and
      // logout_button are absent, only canned_data_button is reported.
      id = R.id.camera_tester_button;
      // The result is assigned to a Button local, so a view found under this id that is not a
      // Button throws ClassCastException here rather than taking the missing-view path.
      Button cameraTesterButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraTesterButton == null) {
        break missingId;
      }

      id = R.id.canned_data_button;
      Button cannedDataButton = ViewBindings.findChildViewById(rootView, id);
      if (cannedDataButton == null) {
        break missingId;
      }

      id = R.id.canned_data_label;
      TextView cannedDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (cannedDataLabel == null) {
        break missingId;
      }

      id = R.id.debug_agent_clients_button;
      Button debugAgentClientsButton = ViewBindings.findChildViewById(rootView, id);
      if (debugAgentClientsButton == null) {
        break missingId;
      }

      id = R.id.debug_agent_registration_button;
      Button debugAgentRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (debugAgentRegistrationButton == null) {
        break missingId;
      }

      id = R.id.debug_registration_button;
      Button debugRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (debugRegistrationButton == null) {
        break missingId;
      }

      id = R.id.force_config;
      Button forceConfig = ViewBindings.findChildViewById(rootView, id);
      if (forceConfig == null) {
        break missingId;
      }

      id = R.id.force_debug;
      ToggleButton forceDebug = ViewBindings.findChildViewById(rootView, id);
      if (forceDebug == null) {
        break missingId;
      }

      id = R.id.friend_finder_button;
      Button friendFinderButton = ViewBindings.findChildViewById(rootView, id);
      if (friendFinderButton == null) {
        break missingId;
      }

      id = R.id.friend_search_button;
      Button friendSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (friendSearchButton == null) {
        break missingId;
      }

      id = R.id.friends_list_button;
      Button friendsListButton = ViewBindings.findChildViewById(rootView, id);
      if (friendsListButton == null) {
        break missingId;
      }

      id = R.id.friends_list_pending_button;
      Button friendsListPendingButton = ViewBindings.findChildViewById(rootView, id);
      if (friendsListPendingButton == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.map_tester_button;
      Button mapTesterButton = ViewBindings.findChildViewById(rootView, id);
      if (mapTesterButton == null) {
        break missingId;
      }

      id = R.id.null_address_button;
      Button nullAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (nullAddressButton == null) {
        break missingId;
      }

      id = R.id.null_listing_button;
      Button nullListingButton = ViewBindings.findChildViewById(rootView, id);
      if (nullListingButton == null) {
        break missingId;
      }

      id = R.id.null_property_button;
      Button nullPropertyButton = ViewBindings.findChildViewById(rootView, id);
      if (nullPropertyButton == null) {
        break missingId;
      }

      id = R.id.others_favorites_button;
      Button othersFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (othersFavoritesButton == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot trigger the missing-id path. Because it
      // sits between lookups, a non-ScrollView root throws ClassCastException before
      // sensor_tester_button is checked.
      ScrollView scrollView1 = (ScrollView) rootView;

      id = R.id.sensor_tester_button;
      Button sensorTesterButton = ViewBindings.findChildViewById(rootView, id);
      if (sensorTesterButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView is passed twice, once as the
      // root and once as scrollView1.
      return new DebugFragBinding((ScrollView) rootView, cameraTesterButton, cannedDataButton,
          cannedDataLabel, debugAgentClientsButton, debugAgentRegistrationButton,
          debugRegistrationButton, forceConfig, forceDebug, friendFinderButton, friendSearchButton,
          friendsListButton, friendsListPendingButton, logoutButton, mapTesterButton,
          nullAddressButton, nullListingButton, nullPropertyButton, othersFavoritesButton,
          scrollView1, sensorTesterButton);
    }
    // getResourceName turns the numeric id into its full name, of the form
    // package:id/logout_button, so the message points at the layout entry rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; callers get a NullPointerException whose message
    // carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
