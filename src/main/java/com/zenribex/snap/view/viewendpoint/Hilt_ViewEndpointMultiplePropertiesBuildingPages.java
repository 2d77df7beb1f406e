package com.zenribex.snap.view.viewendpoint;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.LinearLayoutCompat;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ViewEndpointMultiplePropertiesBuildingPages extends LinearLayoutCompat implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ViewEndpointMultiplePropertiesBuildingPages(Context context, AttributeSet attrs, int defStyleAttr) {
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
      ((ViewEndpointMultiplePropertiesBuildingPages_GeneratedInjector) this.generatedComponent()).injectViewEndpointMultiplePropertiesBuildingPages(UnsafeCasts.<ViewEndpointMultiplePropertiesBuildingPages>unsafeCast(this));
    }
  }
}
