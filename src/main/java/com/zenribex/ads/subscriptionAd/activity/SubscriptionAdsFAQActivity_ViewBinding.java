/*
 * Binds six views of a SubscriptionAdsFAQActivity and nulls them in unbind: the toolbar, the
 * content container, a video view with its image and wrapper, and a howItWorks view.
 * videoViewWrapper and howItWorks are kept as plain View without a type check.
 */
package com.zenribex.ads.subscriptionAd.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class SubscriptionAdsFAQActivity_ViewBinding implements Unbinder {
  private SubscriptionAdsFAQActivity target;

  public SubscriptionAdsFAQActivity_ViewBinding(SubscriptionAdsFAQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionAdsFAQActivity_ViewBinding(SubscriptionAdsFAQActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.videoViewImage = Utils.findRequiredViewAsType(source, R.id.videoViewImage, "field 'videoViewImage'", ImageView.class);
    target.videoViewWrapper = Utils.findRequiredView(source, R.id.videoViewWrapper, "field 'videoViewWrapper'");
    // howItWorks is found by the id textView9, so renaming that id in the layout requires the same
    // change here.
    target.howItWorks = Utils.findRequiredView(source, R.id.textView9, "field 'howItWorks'");
  }

  @Override
  public void unbind() {
    SubscriptionAdsFAQActivity target = this.target;
    // Throws on a second call, since the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.content = null;
    target.videoView = null;
    target.videoViewImage = null;
    target.videoViewWrapper = null;
    target.howItWorks = null;
  }
}
