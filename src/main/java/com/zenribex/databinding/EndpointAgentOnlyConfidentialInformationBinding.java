/*
 * Binds a layout that is inflated straight into an existing parent rather than into a root of its
 * own, so the parent itself serves as the binding's root. inflate adds the layout's contents to
 * parent and then binds parent. bind looks up two Buttons, a LinearLayout and a TextView among the
 * root's descendants and throws with the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

import java.util.Objects;

public final class EndpointAgentOnlyConfidentialInformationBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller supplied; bind applies no
   * cast to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button endpointDetailsButtonMoreDetails;

  @NonNull
  public final Button scheduleShowingButton;

  @NonNull
  public final LinearLayout viewEndpointDetailsContainer;

  @NonNull
  public final TextView viewEndpointDetailsRemarks;

  private EndpointAgentOnlyConfidentialInformationBinding(@NonNull View rootView,
      @NonNull Button endpointDetailsButtonMoreDetails, @NonNull Button scheduleShowingButton,
      @NonNull LinearLayout viewEndpointDetailsContainer,
      @NonNull TextView viewEndpointDetailsRemarks) {
    this.rootView = rootView;
    this.endpointDetailsButtonMoreDetails = endpointDetailsButtonMoreDetails;
    this.scheduleShowingButton = scheduleShowingButton;
    this.viewEndpointDetailsContainer = viewEndpointDetailsContainer;
    this.viewEndpointDetailsRemarks = viewEndpointDetailsRemarks;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointAgentOnlyConfidentialInformationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before inflation is
    // attempted.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent. Its
    // return value is not kept, since binding starts from parent.
    inflater.inflate(R.layout.endpoint_agent_only_confidential_information, parent);
    // Binding the parent, not an inflated root, means the lookups search everything parent holds.
    return bind(parent);
  }

  @NonNull
  public static EndpointAgentOnlyConfidentialInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, so if several ids are absent, the message names the earliest one
    // checked.
    missingId: {
      id = R.id.endpointDetailsButtonMoreDetails;
      Button endpointDetailsButtonMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (endpointDetailsButtonMoreDetails == null) {
        break missingId;
      }

      id = R.id.scheduleShowingButton;
      Button scheduleShowingButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleShowingButton == null) {
        break missingId;
      }

      id = R.id.viewEndpointDetailsContainer;
      LinearLayout viewEndpointDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEndpointDetailsContainer == null) {
        break missingId;
      }

      id = R.id.viewEndpointDetailsRemarks;
      TextView viewEndpointDetailsRemarks = ViewBindings.findChildViewById(rootView, id);
      if (viewEndpointDetailsRemarks == null) {
        break missingId;
      }

      // No cast is applied, so bind accepts any View as root as long as the four ids are found
      // beneath it.
      return new EndpointAgentOnlyConfidentialInformationBinding(rootView,
          endpointDetailsButtonMoreDetails, scheduleShowingButton, viewEndpointDetailsContainer,
          viewEndpointDetailsRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
