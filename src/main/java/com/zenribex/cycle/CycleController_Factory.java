/*
 * Builds CycleController objects for Dagger from four providers holding the context, cycle
 * manager, bus and canned data manager. The constructor and create only store the providers. No
 * dependency is resolved until get(), which asks each provider for a value on every call, so any
 * sharing of values depends on the providers passed in. newInstance skips providers for callers
 * that already hold all four values.
 */
package com.zenribex.cycle;

import android.content.Context;

import com.zenribex.tester.CannedDataManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CycleController_Factory implements Factory<CycleController> {
  private final Provider<Context> contextProvider;
  private final Provider<CycleManager> managerProvider;
  private final Provider<Bus> busProvider;
  private final Provider<CannedDataManager> cannedDataManagerProvider;

  public CycleController_Factory(Provider<Context> contextProvider,
      Provider<CycleManager> managerProvider, Provider<Bus> busProvider,
      Provider<CannedDataManager> cannedDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.busProvider = busProvider;
    this.cannedDataManagerProvider = cannedDataManagerProvider;
  }

  @Override
  public CycleController get() {
    // Each call builds a new controller, with the provider values passed in the order the fields
    // are declared.
    return new CycleController(
        contextProvider.get(), managerProvider.get(), busProvider.get(), cannedDataManagerProvider.get());
  }

  public static CycleController_Factory create(
      Provider<Context> contextProvider,
      Provider<CycleManager> managerProvider,
      Provider<Bus> busProvider,
      Provider<CannedDataManager> cannedDataManagerProvider) {
    return new CycleController_Factory(
        contextProvider, managerProvider, busProvider, cannedDataManagerProvider);
  }

  public static CycleController newInstance(
      Context context,
      CycleManager manager,
      Bus bus,
      CannedDataManager cannedDataManager) {
    return new CycleController(context, manager, bus, cannedDataManager);
  }
}
