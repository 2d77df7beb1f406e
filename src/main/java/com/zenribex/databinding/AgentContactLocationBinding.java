/*
 * Binds the agent_contact_location layout: a RelativeLayout root with an address section, a
 * directions icon, an HsImageView map image and a street address text. Callers inflate through
 * either overload or pass an existing tree to bind. bind resolves the four views in a fixed order
 * and stops at the first one absent, reporting its resource name.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HsImageView;

public final class AgentContactLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressSection;

  @NonNull
  public final ImageView directionsIcon;

  /**
   * Typed as HsImageView, so the layout must declare that class for this ID or the typed
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final HsImageView endpointMapImageViewMapImage;

  @NonNull
  public final TextView streetAddr;

  private AgentContactLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressSection, @NonNull ImageView directionsIcon,
      @NonNull HsImageView endpointMapImageViewMapImage, @NonNull TextView streetAddr) {
    this.rootView = rootView;
    this.addressSection = addressSection;
    this.directionsIcon = directionsIcon;
    this.endpointMapImageViewMapImage = endpointMapImageViewMapImage;
    this.streetAddr = streetAddr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentContactLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentContactLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, which bind then casts to
    // RelativeLayout. The one-argument overload uses a null parent and no attach.
    View root = inflater.inflate(R.layout.agent_contact_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentContactLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.address_section;
      LinearLayout addressSection = ViewBindings.findChildViewById(rootView, id);
      if (addressSection == null) {
        break missingId;
      }

      id = R.id.directions_icon;
      ImageView directionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (directionsIcon == null) {
        break missingId;
      }

      id = R.id.endpointMapImageViewMapImage;
      HsImageView endpointMapImageViewMapImage = ViewBindings.findChildViewById(rootView, id);
      if (endpointMapImageViewMapImage == null) {
        break missingId;
      }

      id = R.id.street_addr;
      TextView streetAddr = ViewBindings.findChildViewById(rootView, id);
      if (streetAddr == null) {
        break missingId;
      }

      // All four lookups have passed by this point, and the root cast to RelativeLayout is the
      // last check before the binding exists.
      return new AgentContactLocationBinding((RelativeLayout) rootView, addressSection,
          directionsIcon, endpointMapImageViewMapImage, streetAddr);
    }
    // id holds whichever of the four IDs was tried last, so the message names exactly the view
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
