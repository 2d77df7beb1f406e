/*
 * Puts a BusDriver into an HsStandardViewPager's package-visible field.
 * HsStandardViewPager.initialize triggers this through the component, and the provider is asked
 * once per injectMembers call.
 */
package com.zenribex.core.view;

import com.zenribex.util.BusDriver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HsStandardViewPager_MembersInjector 
    implements MembersInjector<HsStandardViewPager> {
  private final Provider<BusDriver> busDriverProvider;

  public HsStandardViewPager_MembersInjector(Provider<BusDriver> busDriverProvider) {
    this.busDriverProvider = busDriverProvider;
  }

  public static MembersInjector<HsStandardViewPager> create(Provider<BusDriver> busDriverProvider) {
    return new HsStandardViewPager_MembersInjector(busDriverProvider);
  }

  @Override
  public void injectMembers(HsStandardViewPager instance) {
    injectBusDriver(instance, busDriverProvider.get());
  }

  public static void injectBusDriver(
      HsStandardViewPager instance, BusDriver busDriver) {
    // Plain field assignment; the pager relies on this having run before any of its bus calls.
    instance.busDriver = busDriver;
  }
}
