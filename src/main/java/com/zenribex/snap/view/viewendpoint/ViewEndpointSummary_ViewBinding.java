/*
 * ButterKnife binder that looks up each bound view of ViewEndpointSummary by id under a source
 * view, assigns the matching fields and routes permission_info clicks to showPermissionDialog;
 * unbind nulls those fields and removes the listener.
 */
package com.zenribex.snap.view.viewendpoint;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenribex.R;

public class ViewEndpointSummary_ViewBinding implements Unbinder {
  private ViewEndpointSummary target;

  private View view7f0a0960;

  public ViewEndpointSummary_ViewBinding(ViewEndpointSummary target) {
    // The view itself is used as the root that is searched for the ids, which matches
    // ButterKnife.bind(this).
    this(target, target);
  }

  public ViewEndpointSummary_ViewBinding(final ViewEndpointSummary target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when an id is missing, so a
    // layout lacking one of these views fails at bind time; the AsType variant also casts the view
    // to the given class.
    target.endpointSummaryViewGroupSummaryContainer = Utils.findRequiredView(source, R.id.endpointSummaryViewGroupSummaryContainer, "field 'endpointSummaryViewGroupSummaryContainer'");
    target.endpointDetailsTextViewRemarks = Utils.findRequiredViewAsType(source, R.id.endpointDetailsTextViewParagraph, "field 'endpointDetailsTextViewRemarks'", TextView.class);
    target.endpointDetailsTableLayout = Utils.findRequiredViewAsType(source, R.id.endpointDetailsTableLayout, "field 'endpointDetailsTableLayout'", TableLayout.class);
    target.permissionGroup = Utils.findRequiredView(source, R.id.permission_group, "field 'permissionGroup'");
    target.agentCheck = Utils.findRequiredViewAsType(source, R.id.agents_check, "field 'agentCheck'", TextView.class);
    target.clientCheck = Utils.findRequiredViewAsType(source, R.id.clients_check, "field 'clientCheck'", TextView.class);
    target.consumerCheck = Utils.findRequiredViewAsType(source, R.id.consumers_check, "field 'consumerCheck'", TextView.class);
    view7f0a0960 = Utils.findRequiredView(source, R.id.permission_info, "method 'showPermissionDialog'");
    // The debouncing listener ignores further clicks until the main thread has processed the first
    // one, so rapid taps open a single dialog.
    view7f0a0960.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPermissionDialog();
      }
    });
  }

  @Override
  public void unbind() {
    ViewEndpointSummary target = this.target;
    // A second unbind throws; ViewEndpointSummary sets its unbinder to null after unbinding, so it
    // never reaches this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endpointSummaryViewGroupSummaryContainer = null;
    target.endpointDetailsTextViewRemarks = null;
    target.endpointDetailsTableLayout = null;
    target.permissionGroup = null;
    target.agentCheck = null;
    target.clientCheck = null;
    target.consumerCheck = null;

    // Clearing the listener removes the permission_info view's reference back to target.
    view7f0a0960.setOnClickListener(null);
    view7f0a0960 = null;
  }
}
