/*
 * Binds the toolbar and text views of an OrderSuccessfulActivity and wires two clickable views to
 * activity methods. tv_preview_more_ads calls onPreviewMoreAds, and button calls backToZenribex.
 * Clicks pass through DebouncingOnClickListener. unbind clears the activity fields, then removes
 * the listeners before dropping the views.
 */
package com.zenribex.ads.subscriptionAd.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenribex.R;

public class OrderSuccessfulActivity_ViewBinding implements Unbinder {
  private OrderSuccessfulActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners. backToZenribexView has
   * no matching field on the activity.
   */
  private View previewMoreAdsView;

  private View backToZenribexView;

  public OrderSuccessfulActivity_ViewBinding(OrderSuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public OrderSuccessfulActivity_ViewBinding(final OrderSuccessfulActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderSuccessfulText = Utils.findRequiredViewAsType(source, R.id.tv_order_successful_text, "field 'orderSuccessfulText'", TextView.class);
    target.campaign = Utils.findRequiredViewAsType(source, R.id.campaign, "field 'campaign'", TextView.class);
    // The same view is stored on the activity and also kept here, because unbind still needs it to
    // detach the listener after the activity field is cleared.
    View view = Utils.findRequiredView(source, R.id.tv_preview_more_ads, "field 'previewMoreAds' and method 'onPreviewMoreAds'");
    target.previewMoreAds = view;
    previewMoreAdsView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap runs onPreviewMoreAds only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewMoreAds();
      }
    });
    // R.id.button is looked up only to attach backToZenribex; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.button, "method 'backToZenribex'");
    backToZenribexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToZenribex();
      }
    });
  }

  @Override
  public void unbind() {
    OrderSuccessfulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.orderSuccessfulText = null;
    target.campaign = null;
    target.previewMoreAds = null;

    // Removing the listeners stops later clicks from reaching an activity whose bound fields are
    // already null.
    previewMoreAdsView.setOnClickListener(null);
    previewMoreAdsView = null;
    backToZenribexView.setOnClickListener(null);
    backToZenribexView = null;
  }
}
