/*
 * Wires a ViewEndpointFooter to its child views: the constructor looks up each child under a
 * source view by resource id and stores it in the matching field of the target, and unbind later
 * clears those fields. Call unbind only once per binding; it releases the target so the views can
 * be collected.
 */
package com.zenribex.snap.view.viewendpoint;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class ViewEndpointFooter_ViewBinding implements Unbinder {
  private ViewEndpointFooter target;

  /**
   * Uses the target itself as the root for lookups, so its own children are searched.
   */
  public ViewEndpointFooter_ViewBinding(ViewEndpointFooter target) {
    this(target, target);
  }

  public ViewEndpointFooter_ViewBinding(ViewEndpointFooter target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is absent under source; the quoted field
    // name labels that error.
    target.endpointFooterViewGroupLastChangedContainer = Utils.findRequiredView(source, R.id.endpointFooterViewGroupLastChangedContainer, "field 'endpointFooterViewGroupLastChangedContainer'");
    target.endpointFooterViewGroupMlsContainer = Utils.findRequiredView(source, R.id.endpointFooterViewGroupMlsContainer, "field 'endpointFooterViewGroupMlsContainer'");
    target.endpointFooterViewDisclaimerDivider = Utils.findRequiredView(source, R.id.endpointFooterViewDisclaimerDivider, "field 'endpointFooterViewDisclaimerDivider'");
    target.endpointFooterViewGroupListingBrokerContainer = Utils.findRequiredView(source, R.id.endpointFooterViewGroupListingBrokerContainer, "field 'endpointFooterViewGroupListingBrokerContainer'");
    target.endpointFooterViewGroupListingAgentContainer = Utils.findRequiredView(source, R.id.endpointFooterViewGroupListingAgentContainer, "field 'endpointFooterViewGroupListingAgentContainer'");
    // The typed variant also casts the found view to TextView.
    target.endpointFooterTextViewAddress = Utils.findRequiredViewAsType(source, R.id.endpointFooterTextViewAddress, "field 'endpointFooterTextViewAddress'", TextView.class);
    target.endpointFooterTextViewPhone = Utils.findRequiredViewAsType(source, R.id.endpointFooterTextViewPhone, "field 'endpointFooterTextViewPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewEndpointFooter target = this.target;
    // A second unbind call lands here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endpointFooterViewGroupLastChangedContainer = null;
    target.endpointFooterViewGroupMlsContainer = null;
    target.endpointFooterViewDisclaimerDivider = null;
    target.endpointFooterViewGroupListingBrokerContainer = null;
    target.endpointFooterViewGroupListingAgentContainer = null;
    target.endpointFooterTextViewAddress = null;
    target.endpointFooterTextViewPhone = null;
  }
}
