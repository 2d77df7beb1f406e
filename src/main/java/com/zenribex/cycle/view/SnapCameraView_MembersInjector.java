package com.zenribex.cycle.view;

import com.zenribex.cycle.CycleController;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnapCameraView_MembersInjector implements MembersInjector<SnapCameraView> {
  private final Provider<Bus> busProvider;

  private final Provider<CycleController> controllerProvider;

  public SnapCameraView_MembersInjector(
      Provider<Bus> busProvider, Provider<CycleController> controllerProvider) {
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<SnapCameraView> create(
      Provider<Bus> busProvider, Provider<CycleController> controllerProvider) {
    return new SnapCameraView_MembersInjector(busProvider, controllerProvider);
  }

  @Override
  public void injectMembers(SnapCameraView instance) {
    injectBus(instance, busProvider.get());
    injectController(instance, controllerProvider.get());
  }

  public static void injectBus(SnapCameraView instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectController(SnapCameraView instance, CycleController controller) {
    instance.controller = controller;
  }
}
