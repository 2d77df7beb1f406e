/*
 * Binds a YourCampaignPage to four required child views (the two custom campaign views, a progress
 * bar and a title) and nulls them again in unbind. No click handlers are attached, so unbind only
 * has fields to clear.
 */
package com.zenribex.ads.subscriptionAd.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class YourCampaignPage_ViewBinding implements Unbinder {
  private YourCampaignPage target;

  /**
   * Searches the page itself, so its layout must already be inflated or the lookups throw
   * IllegalStateException.
   */
  public YourCampaignPage_ViewBinding(YourCampaignPage target) {
    this(target, target);
  }

  public YourCampaignPage_ViewBinding(YourCampaignPage target, View source) {
    this.target = target;

    target.targetZipCodesView = Utils.findRequiredViewAsType(source, R.id.targetZipCodes, "field 'targetZipCodesView'", TargetZipCodesView.class);
    target.dailyMarketingSpendView = Utils.findRequiredViewAsType(source, R.id.dailyMarketingSpend, "field 'dailyMarketingSpendView'", DailyMarketingSpendView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, 2131364416, "field 'progressBar'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, which marks the binding as cleared; a
    // repeat call throws.
    YourCampaignPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.targetZipCodesView = null;
    target.dailyMarketingSpendView = null;
    target.progressBar = null;
    target.title = null;
  }
}
