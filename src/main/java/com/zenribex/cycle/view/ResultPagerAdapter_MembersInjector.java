package com.zenribex.cycle.view;

import com.zenribex.cycle.CycleController;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultPagerAdapter_MembersInjector
    implements MembersInjector<ResultPagerAdapter> {
  private final Provider<Bus> busProvider;

  private final Provider<CycleController> controllerProvider;

  public ResultPagerAdapter_MembersInjector(
      Provider<Bus> busProvider, Provider<CycleController> controllerProvider) {
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<ResultPagerAdapter> create(
      Provider<Bus> busProvider, Provider<CycleController> controllerProvider) {
    return new ResultPagerAdapter_MembersInjector(busProvider, controllerProvider);
  }

  @Override
  public void injectMembers(ResultPagerAdapter instance) {
    injectBus(instance, busProvider.get());
    injectController(instance, controllerProvider.get());
  }

  public static void injectBus(ResultPagerAdapter instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectController(ResultPagerAdapter instance, CycleController controller) {
    instance.controller = controller;
  }
}
