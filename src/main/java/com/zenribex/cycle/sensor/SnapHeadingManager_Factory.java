/*
 * Builds a SnapHeadingManager by passing a SnapLocationManager to its constructor. Each get()
 * takes the dependency from the provider and makes a new instance, and newInstance lets callers
 * pass the dependency directly.
 */
package com.zenribex.cycle.sensor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapHeadingManager_Factory implements Factory<SnapHeadingManager> {
  private final Provider<SnapLocationManager> locationManagerProvider;

  public SnapHeadingManager_Factory(Provider<SnapLocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public SnapHeadingManager get() {
    // The provider is asked on every call, so which SnapLocationManager is passed depends on that
    // provider's scope.
    return newInstance(locationManagerProvider.get());
  }

  public static SnapHeadingManager_Factory create(
      Provider<SnapLocationManager> locationManagerProvider) {
    return new SnapHeadingManager_Factory(locationManagerProvider);
  }

  public static SnapHeadingManager newInstance(SnapLocationManager locationManager) {
    return new SnapHeadingManager(locationManager);
  }
}
