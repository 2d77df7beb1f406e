/*
 * Dagger factory for DebugSnapHolder. Each call to get pulls a Bus from the provider and builds a
 * fresh holder, and the static methods build the factory or a holder directly.
 */
package com.zenribex.snap.adapter;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugSnapHolder_Factory implements Factory<DebugSnapHolder> {
  private final Provider<Bus> busProvider;

  public DebugSnapHolder_Factory(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public DebugSnapHolder get() {
    return newInstance(busProvider.get());
  }

  public static DebugSnapHolder_Factory create(Provider<Bus> busProvider) {
    return new DebugSnapHolder_Factory(busProvider);
  }

  public static DebugSnapHolder newInstance(Bus bus) {
    return new DebugSnapHolder(bus);
  }
}
