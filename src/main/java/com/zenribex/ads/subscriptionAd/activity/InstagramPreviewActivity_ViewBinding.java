/*
 * Binds the four view fields of an InstagramPreviewActivity to views looked up by id and clears
 * them again in unbind. The binding holds a reference to the activity until unbind, and unbind can
 * be called only once.
 */
package com.zenribex.ads.subscriptionAd.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.VideoAdView;

public class InstagramPreviewActivity_ViewBinding implements Unbinder {
  private InstagramPreviewActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public InstagramPreviewActivity_ViewBinding(InstagramPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has a different type. The quoted text
   * names the field in that error.
   */
  public InstagramPreviewActivity_ViewBinding(InstagramPreviewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.videoAdView = Utils.findRequiredViewAsType(source, R.id.videoAdView, "field 'videoAdView'", VideoAdView.class);
    target.entityContentPreview = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'entityContentPreview'", SimpleExoPlayerView.class);
    target.listingAdImage = Utils.findRequiredViewAsType(source, R.id.listing_ad_image, "field 'listingAdImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    InstagramPreviewActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.videoAdView = null;
    target.entityContentPreview = null;
    target.listingAdImage = null;
  }
}
