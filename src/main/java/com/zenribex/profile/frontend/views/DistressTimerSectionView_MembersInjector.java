/*
 * Sets a DistressTimerSectionView's bus field. The stored provider supplies a Bus each time
 * injectMembers runs, and the static injectBus writes it directly into the field.
 */
package com.zenribex.profile.frontend.views;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistressTimerSectionView_MembersInjector implements MembersInjector<DistressTimerSectionView> {
  private final Provider<Bus> busProvider;

  public DistressTimerSectionView_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<DistressTimerSectionView> create(Provider<Bus> busProvider) {
    return new DistressTimerSectionView_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(DistressTimerSectionView instance) {
    injectBus(instance, busProvider.get());
  }

  /**
   * Can be called on its own when a Bus is already at hand, bypassing the provider.
   */
  public static void injectBus(DistressTimerSectionView instance, Bus bus) {
    instance.bus = bus;
  }
}
