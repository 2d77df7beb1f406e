/*
 * Fills and later clears the four view fields of ViewEndpointRelatedListings. The constructor
 * finds each view by id inside source, checks it against the field's type and stores it in the
 * target. unbind nulls those fields and drops the target, so it can run only once.
 */
package com.zenribex.snap.view.viewendpoint;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public class ViewEndpointRelatedListings_ViewBinding implements Unbinder {
  private ViewEndpointRelatedListings target;

  public ViewEndpointRelatedListings_ViewBinding(ViewEndpointRelatedListings target) {
    // The custom view itself is the root that is searched for its children.
    this(target, target);
  }

  public ViewEndpointRelatedListings_ViewBinding(ViewEndpointRelatedListings target, View source) {
    this.target = target;

    // The quoted field description is what the lookup reports if the view is missing or has the
    // wrong type.
    target.relatedListingsParent = Utils.findRequiredViewAsType(source, R.id.related_listings_parent, "field 'relatedListingsParent'", HeaderSectionLayout.class);
    target.endpointRelatedListingsViewGroupRelatedListings = Utils.findRequiredViewAsType(source, R.id.endpointRelatedListingsViewGroupRelatedListings, "field 'endpointRelatedListingsViewGroupRelatedListings'", ViewGroup.class);
    target.soldListingsParent = Utils.findRequiredViewAsType(source, R.id.sold_listings_parent, "field 'soldListingsParent'", HeaderSectionLayout.class);
    target.endpointRelatedListingsViewGroupRelatedSold = Utils.findRequiredViewAsType(source, R.id.endpointRelatedListingsViewGroupRelatedSold, "field 'endpointRelatedListingsViewGroupRelatedSold'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ViewEndpointRelatedListings target = this.target;
    // A second call to unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedListingsParent = null;
    target.endpointRelatedListingsViewGroupRelatedListings = null;
    target.soldListingsParent = null;
    target.endpointRelatedListingsViewGroupRelatedSold = null;
  }
}
