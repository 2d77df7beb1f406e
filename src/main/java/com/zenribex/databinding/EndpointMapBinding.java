/*
 * Binds the endpoint_map layout, which is inflated straight into a parent supplied by the caller
 * rather than as a separate tree. Because of that, the parent itself becomes the binding's root.
 * bind then finds the open-map button and the MapView among the parent's children.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.zenribex.R;

public final class EndpointMapBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view given to bind. It is typed as a plain View, so
   * no cast is needed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button endpointMapButtonOpenMap;

  @NonNull
  public final MapView mapView;

  private EndpointMapBinding(@NonNull View rootView, @NonNull Button endpointMapButtonOpenMap,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.endpointMapButtonOpenMap = endpointMapButtonOpenMap;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check fails fast with a named message before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. That is why bind receives parent
    // instead of the returned view.
    inflater.inflate(R.layout.endpoint_map, parent);
    return bind(parent);
  }

  @NonNull
  public static EndpointMapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.endpointMapButtonOpenMap;
      Button endpointMapButtonOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (endpointMapButtonOpenMap == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new EndpointMapBinding(rootView, endpointMapButtonOpenMap, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
