/*
 * Binds the activity's tabContent field to the required view with id tab_content. By default that
 * view is searched for in the window's decor view, and unbind sets the field back to null.
 */
package com.zenribex.snap.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class ActivityEndpoint_ViewBinding implements Unbinder {
  private ActivityEndpoint target;

  public ActivityEndpoint_ViewBinding(ActivityEndpoint target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityEndpoint_ViewBinding(ActivityEndpoint target, View source) {
    this.target = target;

    target.tabContent = Utils.findRequiredView(source, R.id.tab_content, "field 'tabContent'");
  }

  @Override
  public void unbind() {
    ActivityEndpoint target = this.target;
    // Target was nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabContent = null;
  }
}
