/*
 * Fills the apiFacade and bus fields of an existing SafetyTimerService from two providers.
 * injectMembers reads each provider once per call and hands the values to the static setters.
 * Those setters can also be called directly with explicit values. The fields are assigned
 * directly, so they must be visible from this package.
 */
package com.zenribex.safetytimer;

import com.zenribex.core.api.APIFacade;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyTimerService_MembersInjector implements MembersInjector<SafetyTimerService> {
  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<Bus> busProvider;

  public SafetyTimerService_MembersInjector(Provider<APIFacade> apiFacadeProvider,
      Provider<Bus> busProvider) {
    this.apiFacadeProvider = apiFacadeProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SafetyTimerService> create(Provider<APIFacade> apiFacadeProvider,
      Provider<Bus> busProvider) {
    return new SafetyTimerService_MembersInjector(apiFacadeProvider, busProvider);
  }

  /**
   * Fetches fresh values on each call, so the service gets whatever scoping those providers apply.
   */
  @Override
  public void injectMembers(SafetyTimerService instance) {
    injectApiFacade(instance, apiFacadeProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectApiFacade(SafetyTimerService instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectBus(SafetyTimerService instance, Bus bus) {
    instance.bus = bus;
  }
}
