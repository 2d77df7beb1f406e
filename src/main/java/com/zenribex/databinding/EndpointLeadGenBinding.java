/*
 * Binds the endpoint_lead_gen layout, whose root must be a ViewEndpointLeadGen containing an
 * agents LinearLayout and a LeadGenerationSection. The inflate overloads produce the root and pass
 * it to bind. bind requires both children by id and then exposes the root through getRoot and also
 * as a field.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.listing.ui.LeadGenerationSection;
import com.zenribex.snap.view.viewendpoint.ViewEndpointLeadGen;

public final class EndpointLeadGenBinding implements ViewBinding {
  @NonNull
  private final ViewEndpointLeadGen rootView;

  @NonNull
  public final LinearLayout agentsViewContainer;

  @NonNull
  public final LeadGenerationSection leadGenerationSection;

  /**
   * This holds the same object as rootView, so the layout root is reachable both as a field and
   * through getRoot.
   */
  @NonNull
  public final ViewEndpointLeadGen viewEndpointLeadGen;

  private EndpointLeadGenBinding(@NonNull ViewEndpointLeadGen rootView,
      @NonNull LinearLayout agentsViewContainer,
      @NonNull LeadGenerationSection leadGenerationSection,
      @NonNull ViewEndpointLeadGen viewEndpointLeadGen) {
    this.rootView = rootView;
    this.agentsViewContainer = agentsViewContainer;
    this.leadGenerationSection = leadGenerationSection;
    this.viewEndpointLeadGen = viewEndpointLeadGen;
  }

  @Override
  @NonNull
  public ViewEndpointLeadGen getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointLeadGenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointLeadGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. It is added to parent below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.endpoint_lead_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointLeadGenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agents_view_container;
      LinearLayout agentsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentsViewContainer == null) {
        break missingId;
      }

      id = R.id.lead_generation_section;
      LeadGenerationSection leadGenerationSection = ViewBindings.findChildViewById(rootView, id);
      if (leadGenerationSection == null) {
        break missingId;
      }

      // The cast happens after both children are found. A root of another type throws a
      // ClassCastException rather than the missing-view error.
      ViewEndpointLeadGen viewEndpointLeadGen = (ViewEndpointLeadGen) rootView;

      return new EndpointLeadGenBinding((ViewEndpointLeadGen) rootView, agentsViewContainer,
          leadGenerationSection, viewEndpointLeadGen);
    }
    // Only the two child lookups can reach this line, so the message names either
    // agents_view_container or lead_generation_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
