/*
 * Supplies ConfirmLocationUseCase objects to Dagger by pairing a SubscriptionProPlusService with a
 * CoroutineDispatcher. create() wraps the two providers and get() asks each one for a value.
 * newInstance() does the construction, so code that already holds plain values can skip the
 * providers.
 */
package com.zenribex.ads.gmb.api.usecase;

import com.zenribex.ads.gmb.api.SubscriptionProPlusService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConfirmLocationUseCase_Factory implements Factory<ConfirmLocationUseCase> {
  private final Provider<SubscriptionProPlusService> serviceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The providers are only stored here, not called, so no service or dispatcher is obtained until
   * get() runs.
   */
  public ConfirmLocationUseCase_Factory(Provider<SubscriptionProPlusService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ConfirmLocationUseCase get() {
    // The service is fetched before the dispatcher, matching the constructor's parameter order.
    // Every call yields a new use case.
    return newInstance(serviceProvider.get(), ioDispatcherProvider.get());
  }

  public static ConfirmLocationUseCase_Factory create(
      Provider<SubscriptionProPlusService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ConfirmLocationUseCase_Factory(serviceProvider, ioDispatcherProvider);
  }

  public static ConfirmLocationUseCase newInstance(SubscriptionProPlusService service,
      CoroutineDispatcher ioDispatcher) {
    return new ConfirmLocationUseCase(service, ioDispatcher);
  }
}
