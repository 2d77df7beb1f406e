/*
 * Binds the agent actions panel, whose root is a ViewEndpointAgentActions, to seven ProTabRowView
 * rows for owner contact, listing edit, showing scheduling and the calculators. inflate builds the
 * tree and calls bind. bind looks up each row once by ID, in field order, and throws naming the
 * first missing ID. The root doubles as the endpointAgentActions field.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.ProTabRowView;
import com.zenribex.snap.view.myagents.ViewEndpointAgentActions;

public final class EndpointAgentActionsBinding implements ViewBinding {
  @NonNull
  private final ViewEndpointAgentActions rootView;

  @NonNull
  public final ProTabRowView contactOwner;

  @NonNull
  public final ProTabRowView editListing;

  @NonNull
  public final ViewEndpointAgentActions endpointAgentActions;

  @NonNull
  public final ProTabRowView likelihoodToSell;

  @NonNull
  public final ProTabRowView netSheetCalculator;

  @NonNull
  public final ProTabRowView rapidCma;

  @NonNull
  public final ProTabRowView scheduleExternalShowing;

  @NonNull
  public final ProTabRowView scheduleZenribexShowing;

  private EndpointAgentActionsBinding(@NonNull ViewEndpointAgentActions rootView,
      @NonNull ProTabRowView contactOwner, @NonNull ProTabRowView editListing,
      @NonNull ViewEndpointAgentActions endpointAgentActions,
      @NonNull ProTabRowView likelihoodToSell, @NonNull ProTabRowView netSheetCalculator,
      @NonNull ProTabRowView rapidCma, @NonNull ProTabRowView scheduleExternalShowing,
      @NonNull ProTabRowView scheduleZenribexShowing) {
    this.rootView = rootView;
    this.contactOwner = contactOwner;
    this.editListing = editListing;
    this.endpointAgentActions = endpointAgentActions;
    this.likelihoodToSell = likelihoodToSell;
    this.netSheetCalculator = netSheetCalculator;
    this.rapidCma = rapidCma;
    this.scheduleExternalShowing = scheduleExternalShowing;
    this.scheduleZenribexShowing = scheduleZenribexShowing;
  }

  @Override
  @NonNull
  public ViewEndpointAgentActions getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointAgentActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointAgentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching lets the inflater build layout params for the root.
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.endpoint_agent_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointAgentActionsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the failure path knows which ID was missing.
    int id;
    missingId: {
      id = R.id.contact_owner;
      // findChildViewById searches the root's descendants; a null result breaks out of the block
      // to the error path.
      ProTabRowView contactOwner = ViewBindings.findChildViewById(rootView, id);
      if (contactOwner == null) {
        break missingId;
      }

      id = R.id.edit_listing;
      ProTabRowView editListing = ViewBindings.findChildViewById(rootView, id);
      if (editListing == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than looked up, because findChildViewById does
      // not match the root itself. Because of where this cast sits, a root of the wrong type
      // throws ClassCastException only after the first two rows are found.
      ViewEndpointAgentActions endpointAgentActions = (ViewEndpointAgentActions) rootView;

      id = R.id.likelihood_to_sell;
      ProTabRowView likelihoodToSell = ViewBindings.findChildViewById(rootView, id);
      if (likelihoodToSell == null) {
        break missingId;
      }

      id = R.id.net_sheet_calculator;
      ProTabRowView netSheetCalculator = ViewBindings.findChildViewById(rootView, id);
      if (netSheetCalculator == null) {
        break missingId;
      }

      id = R.id.rapid_cma;
      ProTabRowView rapidCma = ViewBindings.findChildViewById(rootView, id);
      if (rapidCma == null) {
        break missingId;
      }

      id = R.id.schedule_external_showing;
      ProTabRowView scheduleExternalShowing = ViewBindings.findChildViewById(rootView, id);
      if (scheduleExternalShowing == null) {
        break missingId;
      }

      id = R.id.schedule_zenribex_showing;
      ProTabRowView scheduleZenribexShowing = ViewBindings.findChildViewById(rootView, id);
      if (scheduleZenribexShowing == null) {
        break missingId;
      }

      // Reached only when all seven rows are found; the second cast repeats the one above.
      return new EndpointAgentActionsBinding((ViewEndpointAgentActions) rootView, contactOwner,
          editListing, endpointAgentActions, likelihoodToSell, netSheetCalculator, rapidCma,
          scheduleExternalShowing, scheduleZenribexShowing);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
