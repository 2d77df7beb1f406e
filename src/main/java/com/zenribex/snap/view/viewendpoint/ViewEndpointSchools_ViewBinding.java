/*
 * Binds the container field of ViewEndpointSchools to the view with id
 * endpointSchoolsViewGroupContainer found under source, and clears it again on unbind.
 */
package com.zenribex.snap.view.viewendpoint;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class ViewEndpointSchools_ViewBinding implements Unbinder {
  private ViewEndpointSchools target;

  public ViewEndpointSchools_ViewBinding(ViewEndpointSchools target) {
    // With one argument, the target view itself is the view searched.
    this(target, target);
  }

  public ViewEndpointSchools_ViewBinding(ViewEndpointSchools target, View source) {
    this.target = target;

    target.endpointSchoolsViewGroupContainer = Utils.findRequiredViewAsType(source, R.id.endpointSchoolsViewGroupContainer, "field 'endpointSchoolsViewGroupContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ViewEndpointSchools target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endpointSchoolsViewGroupContainer = null;
  }
}
