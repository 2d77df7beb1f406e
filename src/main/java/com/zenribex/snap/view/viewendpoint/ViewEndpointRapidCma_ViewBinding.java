/*
 * Binds the one Button field of a ViewEndpointRapidCma by resource id and clears it again on
 * unbind. A second unbind throws, because the stored target is cleared first.
 */
package com.zenribex.snap.view.viewendpoint;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class ViewEndpointRapidCma_ViewBinding implements Unbinder {
  private ViewEndpointRapidCma target;

  public ViewEndpointRapidCma_ViewBinding(ViewEndpointRapidCma target) {
    // Uses the view itself as the root for the id lookup.
    this(target, target);
  }

  public ViewEndpointRapidCma_ViewBinding(ViewEndpointRapidCma target, View source) {
    this.target = target;

    target.endpointCmaButtonSendARapidCma = Utils.findRequiredViewAsType(source, R.id.endpointCmaButtonSendARapidCma, "field 'endpointCmaButtonSendARapidCma'", Button.class);
  }

  @Override
  public void unbind() {
    ViewEndpointRapidCma target = this.target;
    // Guards against unbinding twice; the target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endpointCmaButtonSendARapidCma = null;
  }
}
