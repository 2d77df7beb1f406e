/*
 * Connects SummaryPageView's layout children to its fields with ButterKnife and clears them again.
 * The constructor looks up each child by id under the source view and fails if any is missing or
 * has the wrong type. unbind nulls every field so the view hierarchy can be released, and it may
 * run only once.
 */
package com.zenribex.ads.subscriptionAd.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class SummaryPageView_ViewBinding implements Unbinder {
  private SummaryPageView target;

  public SummaryPageView_ViewBinding(SummaryPageView target) {
    // The one-argument form searches the target's own hierarchy by passing it as both target and
    // source.
    this(target, target);
  }

  public SummaryPageView_ViewBinding(SummaryPageView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent, so the layout must contain every one of these views;
    // amountDueNowWrapper is the only one kept as a plain View.
    target.rows = Utils.findRequiredViewAsType(source, R.id.contentRows, "field 'rows'", ViewGroup.class);
    target.orderTotalLabel = Utils.findRequiredViewAsType(source, R.id.orderTotalLabel, "field 'orderTotalLabel'", TextView.class);
    target.orderTotal = Utils.findRequiredViewAsType(source, R.id.orderTotal, "field 'orderTotal'", TextView.class);
    target.amountDueNowLabel = Utils.findRequiredViewAsType(source, R.id.amountDueNowLabel, "field 'amountDueNowLabel'", TextView.class);
    target.amountDueNow = Utils.findRequiredViewAsType(source, R.id.amountDueNow, "field 'amountDueNow'", TextView.class);
    target.amountDueNowWrapper = Utils.findRequiredView(source, R.id.amountDueNowWrapper, "field 'amountDueNowWrapper'");
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryPageView target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rows = null;
    target.orderTotalLabel = null;
    target.orderTotal = null;
    target.amountDueNowLabel = null;
    target.amountDueNow = null;
    target.amountDueNowWrapper = null;
    target.text = null;
  }
}
