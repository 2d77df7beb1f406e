/*
 * Fills a CycleMapFragment's bus and controller fields from two providers. The constructor only
 * stores the providers, and each injectMembers call asks both of them for a value again.
 */
package com.zenribex.cycle.fragment;

import com.zenribex.cycle.CycleController;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CycleMapFragment_MembersInjector implements MembersInjector<CycleMapFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<CycleController> controllerProvider;

  public CycleMapFragment_MembersInjector(Provider<Bus> busProvider,
      Provider<CycleController> controllerProvider) {
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Same as the constructor: the providers are held, not queried, until injectMembers runs.
   */
  public static MembersInjector<CycleMapFragment> create(Provider<Bus> busProvider,
      Provider<CycleController> controllerProvider) {
    return new CycleMapFragment_MembersInjector(busProvider, controllerProvider);
  }

  @Override
  public void injectMembers(CycleMapFragment instance) {
    // The bus is set before the controller, and whether repeated calls share instances depends on
    // each provider.
    injectBus(instance, busProvider.get());
    injectController(instance, controllerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so it needs package access to CycleMapFragment.
   */
  public static void injectBus(CycleMapFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectController(CycleMapFragment instance, CycleController controller) {
    instance.controller = controller;
  }
}
