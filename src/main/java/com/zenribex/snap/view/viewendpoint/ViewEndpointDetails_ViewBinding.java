/*
 * Looks up four child views of a ViewEndpointDetails by id, stores them in its fields, and clears
 * them when unbound. The one-argument constructor uses the target itself as the view to search.
 * findRequiredViewAsType throws when an id is absent or of the wrong type, naming the field in its
 * message.
 */
package com.zenribex.snap.view.viewendpoint;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class ViewEndpointDetails_ViewBinding implements Unbinder {
  private ViewEndpointDetails target;

  public ViewEndpointDetails_ViewBinding(ViewEndpointDetails target) {
    this(target, target);
  }

  public ViewEndpointDetails_ViewBinding(ViewEndpointDetails target, View source) {
    this.target = target;

    target.mDetailsContainer = Utils.findRequiredViewAsType(source, R.id.viewEndpointDetailsContainer, "field 'mDetailsContainer'", ViewGroup.class);
    target.endpointDetailsButtonMoreDetails = Utils.findRequiredViewAsType(source, R.id.endpointDetailsButtonMoreDetails, "field 'endpointDetailsButtonMoreDetails'", Button.class);
    target.viewEndpointDetailsRemarks = Utils.findRequiredViewAsType(source, R.id.viewEndpointDetailsRemarks, "field 'viewEndpointDetailsRemarks'", TextView.class);
    target.scheduleShowingButton = Utils.findRequiredViewAsType(source, R.id.scheduleShowingButton, "field 'scheduleShowingButton'", Button.class);
  }

  /**
   * Nulls the target's view fields and forgets the target, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ViewEndpointDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailsContainer = null;
    target.endpointDetailsButtonMoreDetails = null;
    target.viewEndpointDetailsRemarks = null;
    target.scheduleShowingButton = null;
  }
}
