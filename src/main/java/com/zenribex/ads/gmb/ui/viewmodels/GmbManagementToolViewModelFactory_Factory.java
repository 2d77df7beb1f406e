/*
 * Builds GmbManagementToolViewModelFactory objects for Dagger. It keeps two providers and resolves
 * both on every get() call, then passes the results to the constructor through newInstance.
 * create() is the static entry point for wiring this factory. newInstance() lets a caller that
 * already holds both use cases build one directly.
 */
package com.zenribex.ads.gmb.ui.viewmodels;

import com.zenribex.ads.gmb.api.usecase.GmbLocationUseCase;
import com.zenribex.ads.gmb.api.usecase.SubscriptionProPlusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmbManagementToolViewModelFactory_Factory implements Factory<GmbManagementToolViewModelFactory> {
  private final Provider<GmbLocationUseCase> gmbLocationUseCaseProvider;

  private final Provider<SubscriptionProPlusUseCase> subscriptionProPlusUseCaseProvider;

  public GmbManagementToolViewModelFactory_Factory(
      Provider<GmbLocationUseCase> gmbLocationUseCaseProvider,
      Provider<SubscriptionProPlusUseCase> subscriptionProPlusUseCaseProvider) {
    this.gmbLocationUseCaseProvider = gmbLocationUseCaseProvider;
    this.subscriptionProPlusUseCaseProvider = subscriptionProPlusUseCaseProvider;
  }

  @Override
  public GmbManagementToolViewModelFactory get() {
    // Each call reads both providers and returns a new factory. Whether the use cases themselves
    // are shared depends on how their providers are bound.
    return newInstance(gmbLocationUseCaseProvider.get(), subscriptionProPlusUseCaseProvider.get());
  }

  public static GmbManagementToolViewModelFactory_Factory create(
      Provider<GmbLocationUseCase> gmbLocationUseCaseProvider,
      Provider<SubscriptionProPlusUseCase> subscriptionProPlusUseCaseProvider) {
    return new GmbManagementToolViewModelFactory_Factory(gmbLocationUseCaseProvider, subscriptionProPlusUseCaseProvider);
  }

  public static GmbManagementToolViewModelFactory newInstance(GmbLocationUseCase gmbLocationUseCase,
      SubscriptionProPlusUseCase subscriptionProPlusUseCase) {
    return new GmbManagementToolViewModelFactory(gmbLocationUseCase, subscriptionProPlusUseCase);
  }
}
