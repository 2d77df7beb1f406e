/*
 * Fills and clears the view fields of a ViewEndpointHistory. The constructor looks up six child
 * views in a source view by resource id and assigns them to the target's fields, and unbind sets
 * the same six fields back to null. The one-argument constructor uses the target itself as the
 * root for the lookups. Each binding can be unbound only once, because unbind clears the stored
 * target before it nulls the fields.
 */
package com.zenribex.snap.view.viewendpoint;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class ViewEndpointHistory_ViewBinding implements Unbinder {
  private ViewEndpointHistory target;

  public ViewEndpointHistory_ViewBinding(ViewEndpointHistory target) {
    this(target, target);
  }

  public ViewEndpointHistory_ViewBinding(ViewEndpointHistory target, View source) {
    this.target = target;

    // ButterKnife throws when an id is not found, and the quoted field name appears in that error;
    // the typed variant also checks the view against the given class.
    target.endpointThreeByTwo = Utils.findRequiredViewAsType(source, R.id.endpointThreeByTwo, "field 'endpointThreeByTwo'", ViewEndpointThreeByTwo.class);
    target.endpointComingSoon = Utils.findRequiredViewAsType(source, R.id.coming_soon, "field 'endpointComingSoon'", LinearLayout.class);
    target.endpointHistoryTableView = Utils.findRequiredViewAsType(source, R.id.endpointHistoryTableLayout, "field 'endpointHistoryTableView'", TableLayout.class);
    target.endpointHistoryButtonNotifications = Utils.findRequiredViewAsType(source, R.id.endpointHistoryButtonNotifications, "field 'endpointHistoryButtonNotifications'", Button.class);
    // The divider and spacer are fetched as plain Views, so no type is checked for them.
    target.endpointHistoryViewNotificationsDivider = Utils.findRequiredView(source, R.id.endpointHistoryViewNotificationsDivider, "field 'endpointHistoryViewNotificationsDivider'");
    target.endpointHistorySpacer = Utils.findRequiredView(source, R.id.endpointHistorySpacer, "field 'endpointHistorySpacer'");
  }

  @Override
  public void unbind() {
    ViewEndpointHistory target = this.target;
    // A second unbind throws here, because the target was already nulled on the line below during
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endpointThreeByTwo = null;
    target.endpointComingSoon = null;
    target.endpointHistoryTableView = null;
    target.endpointHistoryButtonNotifications = null;
    target.endpointHistoryViewNotificationsDivider = null;
    target.endpointHistorySpacer = null;
  }
}
