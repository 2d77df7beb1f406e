/*
 * Binds the single progress bar of a SubscriptionAdsHubActivity, found under the decor view by the
 * id pb_subscription_ads_hub, and releases it in unbind.
 */
package com.zenribex.ads.subscriptionAd.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class SubscriptionAdsHubActivity_ViewBinding implements Unbinder {
  private SubscriptionAdsHubActivity target;

  public SubscriptionAdsHubActivity_ViewBinding(SubscriptionAdsHubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionAdsHubActivity_ViewBinding(SubscriptionAdsHubActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_subscription_ads_hub, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SubscriptionAdsHubActivity target = this.target;
    // unbind can run only once. The null target left by the first call makes a second call throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
