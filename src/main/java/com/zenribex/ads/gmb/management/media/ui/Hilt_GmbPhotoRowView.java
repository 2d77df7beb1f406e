package com.zenribex.ads.gmb.management.media.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GmbPhotoRowView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_GmbPhotoRowView(Context context) {
    super(context);
    inject();
  }

  Hilt_GmbPhotoRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_GmbPhotoRowView(Context context, AttributeSet attrs, int defStyleAttr) {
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
      ((GmbPhotoRowView_GeneratedInjector) this.generatedComponent()).injectGmbPhotoRowView(UnsafeCasts.<GmbPhotoRowView>unsafeCast(this));
    }
  }
}
