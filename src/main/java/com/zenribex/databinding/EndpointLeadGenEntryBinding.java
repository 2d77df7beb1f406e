/*
 * Binds the endpoint_lead_gen_entry layout, a ConstraintLayout holding a divider, an agent header
 * and a member text view. inflate creates the tree and delegates to bind, which looks up the three
 * children in order. The header's view is wrapped in EndpointLeadGenAgentHeaderBinding, so callers
 * reach the header's own views through headerAgent rather than through a plain view.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class EndpointLeadGenEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Nested binding built inside bind from the view found under header_agent, instead of a raw view
   * reference.
   */
  @NonNull
  public final EndpointLeadGenAgentHeaderBinding headerAgent;

  @NonNull
  public final TextView memberMlsText;

  private EndpointLeadGenEntryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EndpointLeadGenAgentHeaderBinding headerAgent, @NonNull TextView memberMlsText) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerAgent = headerAgent;
    this.memberMlsText = memberMlsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointLeadGenEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointLeadGenEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it. A
    // true attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.endpoint_lead_gen_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointLeadGenEntryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_agent;
      View headerAgent = ViewBindings.findChildViewById(rootView, id);
      if (headerAgent == null) {
        break missingId;
      }
      // The header's binding is made as soon as its view is found, before member_mls_text is
      // checked. If that later check breaks out, this nested binding is dropped along with the
      // error.
      EndpointLeadGenAgentHeaderBinding binding_headerAgent = EndpointLeadGenAgentHeaderBinding.bind(headerAgent);

      id = R.id.member_mls_text;
      TextView memberMlsText = ViewBindings.findChildViewById(rootView, id);
      if (memberMlsText == null) {
        break missingId;
      }

      return new EndpointLeadGenEntryBinding((ConstraintLayout) rootView, divider,
          binding_headerAgent, memberMlsText);
    }
    // Reached only through a break, when id is the ID that was not found. The numeric ID is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
