/*
 * Produces VendorContactViewModel.Factory objects for Dagger from providers of the contact
 * repository, PusherManager and an RxJava Scheduler. create wraps the given providers without
 * resolving them, so no dependency is built until get() runs. get() then forwards one value from
 * each provider to newInstance, which constructs a fresh Factory on every call.
 */
package com.zenribex.vendor.contacts;

import com.zenribex.core.pusher.PusherManager;
import com.zenribex.corelogic.usecase.VendorContactRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VendorContactViewModel_Factory_Factory implements Factory<VendorContactViewModel.Factory> {
  private final Provider<VendorContactRepository> vendorContactRepositoryProvider;

  private final Provider<PusherManager> pusherManagerProvider;

  // Supplies the RxJava Scheduler the built Factory receives as its main scheduler.
  private final Provider<Scheduler> mainSchedulerProvider;

  public VendorContactViewModel_Factory_Factory(
      Provider<VendorContactRepository> vendorContactRepositoryProvider,
      Provider<PusherManager> pusherManagerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.vendorContactRepositoryProvider = vendorContactRepositoryProvider;
    this.pusherManagerProvider = pusherManagerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public VendorContactViewModel.Factory get() {
    // All three providers are queried on each call; nothing is kept between calls.
    return newInstance(vendorContactRepositoryProvider.get(), pusherManagerProvider.get(), mainSchedulerProvider.get());
  }

  public static VendorContactViewModel_Factory_Factory create(
      Provider<VendorContactRepository> vendorContactRepositoryProvider,
      Provider<PusherManager> pusherManagerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new VendorContactViewModel_Factory_Factory(vendorContactRepositoryProvider, pusherManagerProvider, mainSchedulerProvider);
  }

  public static VendorContactViewModel.Factory newInstance(
      VendorContactRepository vendorContactRepository, PusherManager pusherManager,
      Scheduler mainScheduler) {
    return new VendorContactViewModel.Factory(vendorContactRepository, pusherManager, mainScheduler);
  }
}
