package com.zenribex.snap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ManageMyAgentsView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ManageMyAgentsView(Context context) {
    super(context);
    inject();
  }

  Hilt_ManageMyAgentsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_ManageMyAgentsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ManageMyAgentsView_GeneratedInjector) this.generatedComponent()).injectManageMyAgentsView(UnsafeCasts.<ManageMyAgentsView>unsafeCast(this));
    }
  }
}
