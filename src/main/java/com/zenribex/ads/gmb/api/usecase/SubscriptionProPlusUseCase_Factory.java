/*
 * Supplies SubscriptionProPlusUseCase objects to Dagger, each wrapping a
 * SubscriptionProPlusService. get() resolves the service through the stored provider and passes it
 * to newInstance(), which calls the constructor. create() is the static entry point that binds the
 * provider.
 */
package com.zenribex.ads.gmb.api.usecase;

import com.zenribex.ads.gmb.api.SubscriptionProPlusService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionProPlusUseCase_Factory implements Factory<SubscriptionProPlusUseCase> {
  private final Provider<SubscriptionProPlusService> subscriptionProPlusServiceProvider;

  public SubscriptionProPlusUseCase_Factory(
      Provider<SubscriptionProPlusService> subscriptionProPlusServiceProvider) {
    this.subscriptionProPlusServiceProvider = subscriptionProPlusServiceProvider;
  }

  @Override
  public SubscriptionProPlusUseCase get() {
    // The provider is queried on every get(), so a fresh use case is built each time. The service
    // may still be shared if its binding is scoped.
    return newInstance(subscriptionProPlusServiceProvider.get());
  }

  public static SubscriptionProPlusUseCase_Factory create(
      Provider<SubscriptionProPlusService> subscriptionProPlusServiceProvider) {
    return new SubscriptionProPlusUseCase_Factory(subscriptionProPlusServiceProvider);
  }

  public static SubscriptionProPlusUseCase newInstance(
      SubscriptionProPlusService subscriptionProPlusService) {
    // This path involves no provider, so a caller passing its own service gets exactly that
    // instance inside the use case.
    return new SubscriptionProPlusUseCase(subscriptionProPlusService);
  }
}
