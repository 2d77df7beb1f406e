/*
 * Binds the endpoint_mass_transit_view layout, which is inflated directly into a parent that then
 * serves as the binding's root. bind checks four children in a fixed order: the two LinearLayouts,
 * the traffic text and the view-more button. The first one that is absent ends binding with a
 * NullPointerException naming its ID. When all four are found, the object exposes them as final
 * public fields next to the root.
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

public final class EndpointMassTransitViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout massTransitLayout;

  @NonNull
  public final LinearLayout massTransitLayoutOverflow;

  @NonNull
  public final TextView trafficText;

  @NonNull
  public final Button viewMoreButton;

  private EndpointMassTransitViewBinding(@NonNull View rootView,
      @NonNull LinearLayout massTransitLayout, @NonNull LinearLayout massTransitLayoutOverflow,
      @NonNull TextView trafficText, @NonNull Button viewMoreButton) {
    this.rootView = rootView;
    this.massTransitLayout = massTransitLayout;
    this.massTransitLayoutOverflow = massTransitLayoutOverflow;
    this.trafficText = trafficText;
    this.viewMoreButton = viewMoreButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant here: the layout must be inflated into parent, and parent must be
   * non-null.
   */
  @NonNull
  public static EndpointMassTransitViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. So parent, not a new view, is handed to bind and is
    // what getRoot later returns.
    inflater.inflate(R.layout.endpoint_mass_transit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EndpointMassTransitViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Example: if traffic_text is absent, the first two lookups succeed and id is set to
    // traffic_text. The break then skips the view_more_button lookup, and the message names
    // traffic_text.
    missingId: {
      id = R.id.mass_transit_layout;
      LinearLayout massTransitLayout = ViewBindings.findChildViewById(rootView, id);
      if (massTransitLayout == null) {
        break missingId;
      }

      id = R.id.mass_transit_layout_overflow;
      LinearLayout massTransitLayoutOverflow = ViewBindings.findChildViewById(rootView, id);
      if (massTransitLayoutOverflow == null) {
        break missingId;
      }

      id = R.id.traffic_text;
      TextView trafficText = ViewBindings.findChildViewById(rootView, id);
      if (trafficText == null) {
        break missingId;
      }

      id = R.id.view_more_button;
      Button viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      return new EndpointMassTransitViewBinding(rootView, massTransitLayout,
          massTransitLayoutOverflow, trafficText, viewMoreButton);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
