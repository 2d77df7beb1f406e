package com.zenribex.newsfeed.activity;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivityNewsFeedReason_ViewBinding implements Unbinder {
  private ActivityNewsFeedReason target;

  public ActivityNewsFeedReason_ViewBinding(ActivityNewsFeedReason target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityNewsFeedReason_ViewBinding(ActivityNewsFeedReason target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityNewsFeedReason target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
