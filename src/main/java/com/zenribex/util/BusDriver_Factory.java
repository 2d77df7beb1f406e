/*
 * Builds a BusDriver for Dagger on every get call, pulling a Bus and an Injector from their
 * providers each time, so repeated calls yield separate instances. create wraps the two providers,
 * while newInstance builds from values already in hand.
 */
package com.zenribex.util;

import com.zenribex.core.Injector;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusDriver_Factory implements Factory<BusDriver> {
  private final Provider<Bus> busProvider;

  private final Provider<Injector> injectorProvider;

  public BusDriver_Factory(Provider<Bus> busProvider, Provider<Injector> injectorProvider) {
    this.busProvider = busProvider;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public BusDriver get() {
    // The providers are queried here rather than in the constructor, so the lookups happen lazily
    // for each request.
    return new BusDriver(busProvider.get(), injectorProvider.get());
  }

  public static BusDriver_Factory create(Provider<Bus> busProvider, Provider<Injector> injectorProvider) {
    return new BusDriver_Factory(busProvider, injectorProvider);
  }

  /** Proxies {@link BusDriver#BusDriver(Bus, Injector)}. */
  public static BusDriver newInstance(Bus bus, Injector injector) {
    return new BusDriver(bus, injector);
  }
}
