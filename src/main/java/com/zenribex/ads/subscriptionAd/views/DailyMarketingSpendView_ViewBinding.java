/*
 * Looks up each required child view of a DailyMarketingSpendView by resource id and stores it in
 * the view's matching field, then clears those fields again on unbind. The constructor fills every
 * field before returning, so the target can use them as soon as binding finishes. unbind releases
 * the same fields and can succeed only once per binding object.
 */
package com.zenribex.ads.subscriptionAd.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class DailyMarketingSpendView_ViewBinding implements Unbinder {
  private DailyMarketingSpendView target;

  /**
   * Uses the target itself as the root to search, for a view that holds its own child layout.
   */
  public DailyMarketingSpendView_ViewBinding(DailyMarketingSpendView target) {
    this(target, target);
  }

  public DailyMarketingSpendView_ViewBinding(DailyMarketingSpendView target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or, for the typed lookups, if the
    // view is not of the expected class; the quoted field name goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // priceDailyWrapper is kept as a plain View, so no class check is made for it.
    target.priceDailyWrapper = Utils.findRequiredView(source, R.id.priceDailyWrapper, "field 'priceDailyWrapper'");
    target.priceDaily = Utils.findRequiredViewAsType(source, R.id.priceDaily, "field 'priceDaily'", TextView.class);
    target.perDay = Utils.findRequiredViewAsType(source, R.id.perDay, "field 'perDay'", TextView.class);
    target.priceSeekBar = Utils.findRequiredViewAsType(source, R.id.priceSeekBar, "field 'priceSeekBar'", SeekBar.class);
    // Three lookups expect CircleProgressBar widgets, each paired with a text view and a label:
    // views, clicks and saturation.
    target.adViewEstimate = Utils.findRequiredViewAsType(source, R.id.adViewEstimate, "field 'adViewEstimate'", CircleProgressBar.class);
    target.adViewEstimatedText = Utils.findRequiredViewAsType(source, R.id.adViewEstimateText, "field 'adViewEstimatedText'", TextView.class);
    target.viewEstimateLabel = Utils.findRequiredViewAsType(source, R.id.viewEstimateLabel, "field 'viewEstimateLabel'", TextView.class);
    target.adClickEstimate = Utils.findRequiredViewAsType(source, R.id.adClickEstimate, "field 'adClickEstimate'", CircleProgressBar.class);
    target.adClicksEstimatedText = Utils.findRequiredViewAsType(source, R.id.adClickEstimateText, "field 'adClicksEstimatedText'", TextView.class);
    target.clickEstimateLabel = Utils.findRequiredViewAsType(source, R.id.clicksEstimateLabel, "field 'clickEstimateLabel'", TextView.class);
    target.saturationScore = Utils.findRequiredViewAsType(source, R.id.saturationScore, "field 'saturationScore'", CircleProgressBar.class);
    target.saturationScoreText = Utils.findRequiredViewAsType(source, R.id.saturationScoreText, "field 'saturationScoreText'", TextView.class);
    target.saturationScoreLabel = Utils.findRequiredViewAsType(source, R.id.saturationScoreLabel, "field 'saturationScoreLabel'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DailyMarketingSpendView target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing fields, so a failure below cannot leave
    // it still holding the view.
    this.target = null;

    // Nulling each field drops the child view references, so the target no longer holds them after
    // unbinding.
    target.title = null;
    target.priceDailyWrapper = null;
    target.priceDaily = null;
    target.perDay = null;
    target.priceSeekBar = null;
    target.adViewEstimate = null;
    target.adViewEstimatedText = null;
    target.viewEstimateLabel = null;
    target.adClickEstimate = null;
    target.adClicksEstimatedText = null;
    target.clickEstimateLabel = null;
    target.saturationScore = null;
    target.saturationScoreText = null;
    target.saturationScoreLabel = null;
    target.progress = null;
  }
}
