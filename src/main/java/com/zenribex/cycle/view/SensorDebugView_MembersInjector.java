package com.zenribex.cycle.view;

import com.zenribex.cycle.CycleController;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensorDebugView_MembersInjector
    implements MembersInjector<SensorDebugView> {
  private final Provider<Bus> busProvider;

  private final Provider<CycleController> controllerProvider;

  public SensorDebugView_MembersInjector(
      Provider<Bus> busProvider, Provider<CycleController> controllerProvider) {
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<SensorDebugView> create(
      Provider<Bus> busProvider, Provider<CycleController> controllerProvider) {
    return new SensorDebugView_MembersInjector(busProvider, controllerProvider);
  }

  @Override
  public void injectMembers(SensorDebugView instance) {
    injectBus(instance, busProvider.get());
    injectController(instance, controllerProvider.get());
  }

  public static void injectBus(SensorDebugView instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectController(SensorDebugView instance, CycleController controller) {
    instance.controller = controller;
  }
}
