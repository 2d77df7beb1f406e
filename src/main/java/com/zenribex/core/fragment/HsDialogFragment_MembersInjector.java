/*
 * Dagger members injector that fills the bus field of an HsDialogFragment, pulling a value from
 * the provider on each injectMembers call and writing it straight into the protected field.
 */
package com.zenribex.core.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HsDialogFragment_MembersInjector implements MembersInjector<HsDialogFragment> {
  private final Provider<Bus> busProvider;

  public HsDialogFragment_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<HsDialogFragment> create(Provider<Bus> busProvider) {
    return new HsDialogFragment_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(HsDialogFragment instance) {
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(HsDialogFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
