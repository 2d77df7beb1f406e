/*
 * Wires a FullVideoAdView to the child views of its layout: the constructor looks up each required
 * id under source, stores the views in the target's fields and attaches a click handler to the
 * select button, and unbind undoes all of it. Construction must come after the layout exists under
 * source, because a missing id makes ButterKnife throw IllegalStateException. unbind may run only
 * once, since the nulled target reference doubles as the "already cleared" flag.
 */
package com.zenribex.ads.subscriptionAd.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.zenribex.R;

public class FullVideoAdView_ViewBinding implements Unbinder {
  private FullVideoAdView target;

  private View view7f0a0b9b;

  /**
   * Uses the target itself as the search root, so the lookups only cover its own subtree.
   */
  public FullVideoAdView_ViewBinding(FullVideoAdView target) {
    this(target, target);
  }

  public FullVideoAdView_ViewBinding(final FullVideoAdView target, View source) {
    this.target = target;

    target.videoAdView = Utils.findRequiredViewAsType(source, R.id.videoAdView, "field 'videoAdView'", VideoAdView.class);
    target.entityVideoView = Utils.findRequiredViewAsType(source, 2131365132, "field 'entityVideoView'", SimpleExoPlayerView.class);
    // The same view is both the button field and the click source, so it is found once and then
    // cast to TextView.
    View view = Utils.findRequiredView(source, R.id.selectVideoAd, "field 'selectVideoAdButton' and method 'onSelectVideoAd'");
    target.selectVideoAdButton = Utils.castView(view, R.id.selectVideoAd, "field 'selectVideoAdButton'", TextView.class);
    view7f0a0b9b = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so one rapid double tap does not run onSelectVideoAd twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectVideoAd();
      }
    });
    target.videoAdDescription = Utils.findRequiredViewAsType(source, R.id.videoAdDescription, "field 'videoAdDescription'", TextView.class);
    target.videoAdName = Utils.findRequiredViewAsType(source, R.id.videoAdName, "field 'videoAdName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
    // The overlays are bound as plain Views with no cast, so any view class is accepted for them.
    target.selectedOverlay = Utils.findRequiredView(source, R.id.selectedOverlay, "field 'selectedOverlay'");
    target.demoOverlay = Utils.findRequiredView(source, R.id.demoOverlay, "field 'demoOverlay'");
  }

  @Override
  public void unbind() {
    FullVideoAdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoAdView = null;
    target.entityVideoView = null;
    target.selectVideoAdButton = null;
    target.videoAdDescription = null;
    target.videoAdName = null;
    target.content = null;
    target.selectedOverlay = null;
    target.demoOverlay = null;

    view7f0a0b9b.setOnClickListener(null);
    view7f0a0b9b = null;
  }
}
