/*
 * Creates GmbManagementToolViewModel from a location use case and a Pro Plus subscription use
 * case. get fetches both values from their providers and passes them to newInstance, which calls
 * the view-model constructor, while create just wraps the providers. The view model is registered
 * for lookup by name in GmbManagementToolViewModel_HiltModules.
 */
package com.zenribex.ads.gmb.ui.viewmodels;

import com.zenribex.ads.gmb.api.usecase.GmbLocationUseCase;
import com.zenribex.ads.gmb.api.usecase.SubscriptionProPlusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmbManagementToolViewModel_Factory implements Factory<GmbManagementToolViewModel> {
  private final Provider<GmbLocationUseCase> gmbLocationUseCaseProvider;

  private final Provider<SubscriptionProPlusUseCase> subscriptionProPlusUseCaseProvider;

  public GmbManagementToolViewModel_Factory(
      Provider<GmbLocationUseCase> gmbLocationUseCaseProvider,
      Provider<SubscriptionProPlusUseCase> subscriptionProPlusUseCaseProvider) {
    this.gmbLocationUseCaseProvider = gmbLocationUseCaseProvider;
    this.subscriptionProPlusUseCaseProvider = subscriptionProPlusUseCaseProvider;
  }

  /**
   * Returns a new view model on every call, so keeping one instance across calls is up to the
   * caller.
   */
  @Override
  public GmbManagementToolViewModel get() {
    return newInstance(gmbLocationUseCaseProvider.get(), subscriptionProPlusUseCaseProvider.get());
  }

  public static GmbManagementToolViewModel_Factory create(
      Provider<GmbLocationUseCase> gmbLocationUseCaseProvider,
      Provider<SubscriptionProPlusUseCase> subscriptionProPlusUseCaseProvider) {
    return new GmbManagementToolViewModel_Factory(gmbLocationUseCaseProvider, subscriptionProPlusUseCaseProvider);
  }

  /**
   * Takes ready values instead of providers, so the view model can be built directly without going
   * through this factory.
   */
  public static GmbManagementToolViewModel newInstance(GmbLocationUseCase gmbLocationUseCase,
      SubscriptionProPlusUseCase subscriptionProPlusUseCase) {
    return new GmbManagementToolViewModel(gmbLocationUseCase, subscriptionProPlusUseCase);
  }
}
