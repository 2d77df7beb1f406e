/*
 * Binds the agent_multiple_properties layout, whose root is a ViewEndpointMultipleProperties, to
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind casts
 * the root and looks up the one required child, endpointMultipleListingsContainer, throwing if it
 * is absent. The root is stored twice: as the private rootView returned by getRoot and as the
 * public agentConnectionsOpenHousesContainer.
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
import com.zenribex.snap.view.viewendpoint.ViewEndpointMultipleProperties;

@SuppressWarnings("ALL")
public final class AgentMultiplePropertiesBinding implements ViewBinding {
  @NonNull
  private final ViewEndpointMultipleProperties rootView;

  @NonNull
  public final ViewEndpointMultipleProperties agentConnectionsOpenHousesContainer;

  @NonNull
  public final LinearLayout endpointMultipleListingsContainer;

  private AgentMultiplePropertiesBinding(@NonNull ViewEndpointMultipleProperties rootView,
      @NonNull ViewEndpointMultipleProperties agentConnectionsOpenHousesContainer,
      @NonNull LinearLayout endpointMultipleListingsContainer) {
    this.rootView = rootView;
    this.agentConnectionsOpenHousesContainer = agentConnectionsOpenHousesContainer;
    this.endpointMultipleListingsContainer = endpointMultipleListingsContainer;
  }

  @Override
  @NonNull
  public ViewEndpointMultipleProperties getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentMultiplePropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentMultiplePropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout parameters; attaching, when asked, happens on the next line, which then needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.agent_multiple_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentMultiplePropertiesBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a ViewEndpointMultipleProperties; this
    // happens before any child lookup.
    ViewEndpointMultipleProperties agentConnectionsOpenHousesContainer = (ViewEndpointMultipleProperties) rootView;

    int id;
    // id is set before the lookup, so breaking out of this block leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.endpointMultipleListingsContainer;
      LinearLayout endpointMultipleListingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (endpointMultipleListingsContainer == null) {
        break missingId;
      }

      return new AgentMultiplePropertiesBinding((ViewEndpointMultipleProperties) rootView, agentConnectionsOpenHousesContainer, endpointMultipleListingsContainer);
    }
    // getResourceName turns the int into a full name such as
    // package:id/endpointMultipleListingsContainer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
