/*
 * Dagger members injector that sets the bus field of an HsListFragment from its provider on every
 * injectMembers call; the static injectBus setter can also be used on its own.
 */
package com.zenribex.core.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HsListFragment_MembersInjector implements MembersInjector<HsListFragment> {
  private final Provider<Bus> busProvider;

  public HsListFragment_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<HsListFragment> create(Provider<Bus> busProvider) {
    return new HsListFragment_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(HsListFragment instance) {
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(HsListFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
