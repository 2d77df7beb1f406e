/*
 * Holds typed references to the ten views of the endpoint_summary layout so callers can reach them
 * without repeated id lookups. A binding is made either by inflate, which inflates the layout
 * straight into a required parent and then binds that parent, or by bind on a view that already
 * contains the layout. bind looks up each child id in a fixed order and builds the immutable
 * binding only when all ten are found. The first missing id ends the search with a
 * NullPointerException naming that id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

import java.util.Objects;

public final class EndpointSummaryBinding implements ViewBinding {
  /**
   * The view the binding was made from; after inflate it is the parent that was passed in, not a
   * view created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView agentsCheck;

  @NonNull
  public final TextView clientsCheck;

  @NonNull
  public final TextView consumersCheck;

  @NonNull
  public final TableLayout endpointDetailsTableLayout;

  @NonNull
  public final TextView endpointDetailsTextViewParagraph;

  @NonNull
  public final LinearLayout endpointSummaryViewGroupSummaryContainer;

  @NonNull
  public final TextView permissionDescription;

  @NonNull
  public final View permissionDivider;

  @NonNull
  public final ConstraintLayout permissionGroup;

  @NonNull
  public final TextView permissionInfo;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found under rootView.
   */
  private EndpointSummaryBinding(@NonNull View rootView, @NonNull TextView agentsCheck,
      @NonNull TextView clientsCheck, @NonNull TextView consumersCheck,
      @NonNull TableLayout endpointDetailsTableLayout,
      @NonNull TextView endpointDetailsTextViewParagraph,
      @NonNull LinearLayout endpointSummaryViewGroupSummaryContainer,
      @NonNull TextView permissionDescription, @NonNull View permissionDivider,
      @NonNull ConstraintLayout permissionGroup, @NonNull TextView permissionInfo) {
    this.rootView = rootView;
    this.agentsCheck = agentsCheck;
    this.clientsCheck = clientsCheck;
    this.consumersCheck = consumersCheck;
    this.endpointDetailsTableLayout = endpointDetailsTableLayout;
    this.endpointDetailsTextViewParagraph = endpointDetailsTextViewParagraph;
    this.endpointSummaryViewGroupSummaryContainer = endpointSummaryViewGroupSummaryContainer;
    this.permissionDescription = permissionDescription;
    this.permissionDivider = permissionDivider;
    this.permissionGroup = permissionGroup;
    this.permissionInfo = permissionInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be given because the layout is inflated into it and the parent itself becomes
    // the binding root; a null parent fails here with a NullPointerException whose message is
    // "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the inflated views to parent, so the lookups in bind can find
    // them beneath it.
    inflater.inflate(R.layout.endpoint_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static EndpointSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every successful lookup falls through to the next; a null result breaks out of this block
    // with id still set to the view that was missing, which skips the constructor call.
    missingId: {
      id = R.id.agents_check;
      TextView agentsCheck = ViewBindings.findChildViewById(rootView, id);
      if (agentsCheck == null) {
        break missingId;
      }

      id = R.id.clients_check;
      TextView clientsCheck = ViewBindings.findChildViewById(rootView, id);
      if (clientsCheck == null) {
        break missingId;
      }

      id = R.id.consumers_check;
      TextView consumersCheck = ViewBindings.findChildViewById(rootView, id);
      if (consumersCheck == null) {
        break missingId;
      }

      id = R.id.endpointDetailsTableLayout;
      TableLayout endpointDetailsTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (endpointDetailsTableLayout == null) {
        break missingId;
      }

      id = R.id.endpointDetailsTextViewParagraph;
      TextView endpointDetailsTextViewParagraph = ViewBindings.findChildViewById(rootView, id);
      if (endpointDetailsTextViewParagraph == null) {
        break missingId;
      }

      id = R.id.endpointSummaryViewGroupSummaryContainer;
      LinearLayout endpointSummaryViewGroupSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (endpointSummaryViewGroupSummaryContainer == null) {
        break missingId;
      }

      id = R.id.permission_description;
      TextView permissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription == null) {
        break missingId;
      }

      id = R.id.permission_divider;
      View permissionDivider = ViewBindings.findChildViewById(rootView, id);
      if (permissionDivider == null) {
        break missingId;
      }

      id = R.id.permission_group;
      ConstraintLayout permissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionGroup == null) {
        break missingId;
      }

      id = R.id.permission_info;
      TextView permissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (permissionInfo == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new EndpointSummaryBinding(rootView, agentsCheck, clientsCheck, consumersCheck,
          endpointDetailsTableLayout, endpointDetailsTextViewParagraph,
          endpointSummaryViewGroupSummaryContainer, permissionDescription, permissionDivider,
          permissionGroup, permissionInfo);
    }
    // Turns the numeric id into its full resource name, for example com.zenribex:id/clients_check
    // when the agents_check lookup succeeded and the clients_check lookup did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
