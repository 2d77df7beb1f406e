/*
 * Produces OrderSuccessfulViewModel.Factory from a ConfirmLocationUseCase and a
 * SubscriptionConciergeRepository. get() pulls both from their providers on every call and passes
 * them to newInstance, which hands them to the nested Factory's constructor. create() just wraps
 * the two providers and resolves nothing.
 */
package com.zenribex.common.ordersuccess;

import com.zenribex.ads.gmb.api.usecase.ConfirmLocationUseCase;
import com.zenribex.concierge.SubscriptionConciergeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSuccessfulViewModel_Factory_Factory implements Factory<OrderSuccessfulViewModel.Factory> {
  private final Provider<ConfirmLocationUseCase> proPlusUseCaseProvider;

  private final Provider<SubscriptionConciergeRepository> conciergeRepositoryProvider;

  public OrderSuccessfulViewModel_Factory_Factory(
      Provider<ConfirmLocationUseCase> proPlusUseCaseProvider,
      Provider<SubscriptionConciergeRepository> conciergeRepositoryProvider) {
    this.proPlusUseCaseProvider = proPlusUseCaseProvider;
    this.conciergeRepositoryProvider = conciergeRepositoryProvider;
  }

  @Override
  public OrderSuccessfulViewModel.Factory get() {
    // The use case is resolved before the repository, matching the argument order of the nested
    // Factory's constructor.
    return newInstance(proPlusUseCaseProvider.get(), conciergeRepositoryProvider.get());
  }

  public static OrderSuccessfulViewModel_Factory_Factory create(
      Provider<ConfirmLocationUseCase> proPlusUseCaseProvider,
      Provider<SubscriptionConciergeRepository> conciergeRepositoryProvider) {
    return new OrderSuccessfulViewModel_Factory_Factory(proPlusUseCaseProvider, conciergeRepositoryProvider);
  }

  /**
   * Static path for callers already holding both dependencies; no providers are involved.
   */
  public static OrderSuccessfulViewModel.Factory newInstance(
      ConfirmLocationUseCase proPlusUseCase,
      SubscriptionConciergeRepository conciergeRepository) {
    return new OrderSuccessfulViewModel.Factory(proPlusUseCase, conciergeRepository);
  }
}
