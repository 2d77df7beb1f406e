/*
 * Binds the open-map button and map image of ViewEndpointMap by id and clears both on unbind. The
 * button lookup fails at bind time if the id is missing or not a Button, while the image is taken
 * as a plain View with no type check. A second unbind throws IllegalStateException.
 */
package com.zenribex.snap.view.viewendpoint;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class ViewEndpointMap_ViewBinding implements Unbinder {
  private ViewEndpointMap target;

  public ViewEndpointMap_ViewBinding(ViewEndpointMap target) {
    this(target, target);
  }

  public ViewEndpointMap_ViewBinding(ViewEndpointMap target, View source) {
    this.target = target;

    target.endpointMapButtonOpenMap = Utils.findRequiredViewAsType(source, R.id.endpointMapButtonOpenMap, "field 'endpointMapButtonOpenMap'", Button.class);
    target.endpointMapImageViewMapImage = Utils.findRequiredView(source, R.id.endpointMapImageViewMapImage, "field 'endpointMapImageViewMapImage'");
  }

  @Override
  public void unbind() {
    ViewEndpointMap target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endpointMapButtonOpenMap = null;
    target.endpointMapImageViewMapImage = null;
  }
}
