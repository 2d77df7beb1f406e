/*
 * Binds the toolbar and content container of a MainHubActivity and releases both in unbind, after
 * first dropping its own reference to the activity.
 */
package com.zenribex.ads.subscriptionAd.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class MainHubActivity_ViewBinding implements Unbinder {
  private MainHubActivity target;

  public MainHubActivity_ViewBinding(MainHubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainHubActivity_ViewBinding(MainHubActivity target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or the view has another type. The layout must
    // provide a Toolbar and a ViewGroup with these ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MainHubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.content = null;
  }
}
