/*
 * Binds the ButterKnife @BindView fields of ViewEndpointHeader: the constructor looks up each id
 * under the source view and assigns it, and unbind sets them back to null. The required lookups
 * throw at bind time if an id is missing or the view has the wrong type, so a layout change that
 * drops or retypes one of these views fails when the header is built, not on first use.
 */
package com.zenribex.snap.view.viewendpoint;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;
import com.zenribex.core.view.HsImageView;
import com.zenribex.snap.view.viewendpoint.label.ViewEndpointLabel;

public class ViewEndpointHeader_ViewBinding implements Unbinder {
  private ViewEndpointHeader target;

  public ViewEndpointHeader_ViewBinding(ViewEndpointHeader target) {
    // The target itself is the root searched for the ids.
    this(target, target);
  }

  public ViewEndpointHeader_ViewBinding(ViewEndpointHeader target, View source) {
    this.target = target;

    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", ViewEndpointLabel.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.header_details_price, "field 'priceView'", TextView.class);
    target.estimatedMortgageTextView = Utils.findRequiredViewAsType(source, R.id.header_details_estimated_mortgage, "field 'estimatedMortgageTextView'", TextView.class);
    target.viewEndpointSubheader = Utils.findRequiredViewAsType(source, R.id.endpointSubheader, "field 'viewEndpointSubheader'", ViewEndpointSubheader.class);
    target.endpointHeaderTextViewAddress = Utils.findRequiredViewAsType(source, R.id.endpointHeaderTextViewAddress, "field 'endpointHeaderTextViewAddress'", TextView.class);
    target.viewEndpointImageViewLarge = Utils.findRequiredViewAsType(source, R.id.fragmentEndpointImageViewLarge, "field 'viewEndpointImageViewLarge'", HsImageView.class);
    target.viewEndpointTransitionImageView = Utils.findRequiredViewAsType(source, R.id.fragmentEndpointTransitionImageView, "field 'viewEndpointTransitionImageView'", HsImageView.class);
    // Looked up as plain Views, so no type check applies to these two.
    target.scrollIndicator = Utils.findRequiredView(source, R.id.scroll_arrow, "field 'scrollIndicator'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.listingMediaBar = Utils.findRequiredViewAsType(source, R.id.listing_media_bar, "field 'listingMediaBar'", RecyclerView.class);
    target.buildingPagesUnitsBar = Utils.findRequiredViewAsType(source, R.id.building_pages_units, "field 'buildingPagesUnitsBar'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewEndpointHeader target = this.target;
    // unbind works only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the header is null, so header methods that touch views fail
    // with NullPointerException.
    target.labels = null;
    target.priceView = null;
    target.estimatedMortgageTextView = null;
    target.viewEndpointSubheader = null;
    target.endpointHeaderTextViewAddress = null;
    target.viewEndpointImageViewLarge = null;
    target.viewEndpointTransitionImageView = null;
    target.scrollIndicator = null;
    target.progress = null;
    target.listingMediaBar = null;
    target.buildingPagesUnitsBar = null;
  }
}
