/*
 * Creates a SnapLocationManager from the Context its provider yields. Every get() calls the
 * constructor anew, so keeping one shared instance is left to whatever holds this factory.
 */
package com.zenribex.cycle.sensor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapLocationManager_Factory implements Factory<SnapLocationManager> {
  private final Provider<Context> contextProvider;

  public SnapLocationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SnapLocationManager get() {
    return newInstance(contextProvider.get());
  }

  public static SnapLocationManager_Factory create(Provider<Context> contextProvider) {
    return new SnapLocationManager_Factory(contextProvider);
  }

  public static SnapLocationManager newInstance(Context context) {
    return new SnapLocationManager(context);
  }
}
