/*
 * Binds the stepper layout, toolbar and complete button of a SubscriptionVideoAdsActivity and
 * nulls them in unbind. A repeated unbind throws.
 */
package com.zenribex.ads.subscriptionAd.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;
import com.stepstone.stepper.StepperLayout;

public class SubscriptionVideoAdsActivity_ViewBinding implements Unbinder {
  private SubscriptionVideoAdsActivity target;

  public SubscriptionVideoAdsActivity_ViewBinding(SubscriptionVideoAdsActivity target) {
    // Passes the decor view as the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionVideoAdsActivity_ViewBinding(SubscriptionVideoAdsActivity target, View source) {
    this.target = target;

    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // completeButton is typed as TextView, so the activity sees only its TextView behaviour. A
    // view under ms_stepCompleteButton that is not a TextView makes the lookup throw.
    target.completeButton = Utils.findRequiredViewAsType(source, R.id.ms_stepCompleteButton, "field 'completeButton'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionVideoAdsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepperLayout = null;
    target.toolbar = null;
    target.completeButton = null;
  }
}
