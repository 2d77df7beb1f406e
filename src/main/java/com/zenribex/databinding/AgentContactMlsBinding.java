/*
 * Gives typed handles to the agent_contact_mls layout: a LinearLayout root containing a nested
 * LinearLayout group, brokerage and location texts, and an underline view. Both inflate overloads
 * produce the root and pass it to bind, which is also the entry point for a tree inflated
 * elsewhere. bind returns only when all four IDs are found.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class AgentContactMlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agentContactMlsViewGroup;

  @NonNull
  public final TextView brokerage;

  /**
   * Declared as a plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View endpointCellTitleViewUnderline;

  @NonNull
  public final TextView location;

  private AgentContactMlsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agentContactMlsViewGroup, @NonNull TextView brokerage,
      @NonNull View endpointCellTitleViewUnderline, @NonNull TextView location) {
    this.rootView = rootView;
    this.agentContactMlsViewGroup = agentContactMlsViewGroup;
    this.brokerage = brokerage;
    this.endpointCellTitleViewUnderline = endpointCellTitleViewUnderline;
    this.location = location;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentContactMlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentContactMlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's LinearLayout root, which bind
    // casts. addView then attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.agent_contact_mls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentContactMlsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The order of lookups decides the reported ID: agentContactMlsViewGroup is tried first, then
    // brokerage, endpointCellTitleViewUnderline and location.
    missingId: {
      id = R.id.agentContactMlsViewGroup;
      LinearLayout agentContactMlsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (agentContactMlsViewGroup == null) {
        break missingId;
      }

      id = R.id.brokerage;
      TextView brokerage = ViewBindings.findChildViewById(rootView, id);
      if (brokerage == null) {
        break missingId;
      }

      id = R.id.endpointCellTitleViewUnderline;
      View endpointCellTitleViewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (endpointCellTitleViewUnderline == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      return new AgentContactMlsBinding((LinearLayout) rootView, agentContactMlsViewGroup,
          brokerage, endpointCellTitleViewUnderline, location);
    }
    // For example, if brokerage is found but the underline is not, id is
    // R.id.endpointCellTitleViewUnderline here and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
