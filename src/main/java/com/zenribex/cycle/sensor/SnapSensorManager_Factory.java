/*
 * Supplies SnapSensorManager instances to the Dagger dependency graph. It keeps one Provider for
 * each constructor dependency, and get() pulls a current value from each and passes them to
 * newInstance. create wraps four providers in a factory. newInstance calls the constructor
 * directly, so callers can build a manager from plain values without providers.
 */
package com.zenribex.cycle.sensor;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapSensorManager_Factory implements Factory<SnapSensorManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SnapLocationManager> locationManagerProvider;

  private final Provider<SnapHeadingManager> headingManagerProvider;

  public SnapSensorManager_Factory(
      Provider<Context> contextProvider,
      Provider<Bus> busProvider,
      Provider<SnapLocationManager> locationManagerProvider,
      Provider<SnapHeadingManager> headingManagerProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.headingManagerProvider = headingManagerProvider;
  }

  @Override
  public SnapSensorManager get() {
    // Every call asks each provider again and builds a new manager, which also runs its init and
    // its bus registration. Providers are read in constructor order, location before heading.
    return newInstance(
        contextProvider.get(), busProvider.get(), locationManagerProvider.get(), headingManagerProvider.get());
  }

  public static SnapSensorManager_Factory create(
      Provider<Context> contextProvider,
      Provider<Bus> busProvider,
      Provider<SnapLocationManager> locationManagerProvider,
      Provider<SnapHeadingManager> headingManagerProvider) {
    return new SnapSensorManager_Factory(contextProvider, busProvider, locationManagerProvider, headingManagerProvider);
  }

  public static SnapSensorManager newInstance(
      Context context, Bus bus, SnapLocationManager _snapLocationManager, SnapHeadingManager _snapHeadingManager) {
    return new SnapSensorManager(context, bus, _snapLocationManager, _snapHeadingManager);
  }
}
