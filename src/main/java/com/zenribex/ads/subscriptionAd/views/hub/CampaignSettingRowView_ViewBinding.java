/*
 * Binds the row view's text, logo and badge fields to child views found under a source view, and
 * clears those fields again on unbind. Each lookup is a required one, so a layout missing any of
 * the seven ids fails at construction rather than leaving a null field.
 */
package com.zenribex.ads.subscriptionAd.views.hub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class CampaignSettingRowView_ViewBinding implements Unbinder {
  private CampaignSettingRowView target;

  /**
   * Uses the row view itself as the source, for when the row is its own root.
   */
  public CampaignSettingRowView_ViewBinding(CampaignSettingRowView target) {
    this(target, target);
  }

  public CampaignSettingRowView_ViewBinding(CampaignSettingRowView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.zipCodes = Utils.findRequiredViewAsType(source, R.id.zipCodes, "field 'zipCodes'", TextView.class);
    target.saturationScore = Utils.findRequiredViewAsType(source, R.id.saturationScore, "field 'saturationScore'", TextView.class);
    target.instagramLogo = Utils.findRequiredViewAsType(source, R.id.instagramLogo, "field 'instagramLogo'", ImageView.class);
    target.instagramState = Utils.findRequiredViewAsType(source, R.id.instagramState, "field 'instagramState'", TextView.class);
    target.updatedBadge = Utils.findRequiredView(source, R.id.updatedBadge, "field 'updatedBadge'");
  }

  @Override
  public void unbind() {
    CampaignSettingRowView target = this.target;
    // The target is cleared before the fields, so a second unbind call throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.price = null;
    target.zipCodes = null;
    target.saturationScore = null;
    target.instagramLogo = null;
    target.instagramState = null;
    target.updatedBadge = null;
  }
}
