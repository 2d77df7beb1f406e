/*
 * Binds seven views of a LeadAdFormPreviewActivity, including two toolbars, a lead-form bottom
 * sheet and an overlay, and nulls them all in unbind. Five are cast to concrete view types, while
 * bottomSheetView and overlay are kept as plain View without a type check.
 */
package com.zenribex.ads.subscriptionAd.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.VideoAdView;

public class LeadAdFormPreviewActivity_ViewBinding implements Unbinder {
  private LeadAdFormPreviewActivity target;

  /**
   * Looks views up under the decor view, so setContentView must have run before this constructor.
   */
  public LeadAdFormPreviewActivity_ViewBinding(LeadAdFormPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeadAdFormPreviewActivity_ViewBinding(LeadAdFormPreviewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fbToolbar = Utils.findRequiredViewAsType(source, R.id.fb_toolbar, "field 'fbToolbar'", Toolbar.class);
    target.videoAdView = Utils.findRequiredViewAsType(source, R.id.videoAdView, "field 'videoAdView'", VideoAdView.class);
    // R.id.video_view must be a VideoView here. Any other view type under that id makes the lookup
    // throw.
    target.entityContentPreview = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'entityContentPreview'", VideoView.class);
    target.bottomSheetView = Utils.findRequiredView(source, R.id.ll_lead_ad_form_bottom_sheet, "field 'bottomSheetView'");
    target.leadAdFormPreviewImage = Utils.findRequiredViewAsType(source, R.id.entity_image, "field 'leadAdFormPreviewImage'", ImageView.class);
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
  }

  @Override
  public void unbind() {
    LeadAdFormPreviewActivity target = this.target;
    // unbind can be used once. target is cleared before the fields, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fbToolbar = null;
    target.videoAdView = null;
    target.entityContentPreview = null;
    target.bottomSheetView = null;
    target.leadAdFormPreviewImage = null;
    target.overlay = null;
  }
}
