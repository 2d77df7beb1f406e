/*
 * Supplies the DealFlowViewModel.Factory objects that the deal flow fragment injectors assign to
 * their factory fields. get resolves a DealFlowUseCase and passes it to newInstance, which always
 * constructs a new factory, so each get call returns a distinct instance. create only wraps the
 * provider and resolves nothing.
 */
package com.zenribex.profile.dealflow;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealFlowViewModel_Factory_Factory implements Factory<DealFlowViewModel.Factory> {
  private final Provider<DealFlowUseCase> dealFlowUseCaseProvider;

  public DealFlowViewModel_Factory_Factory(Provider<DealFlowUseCase> dealFlowUseCaseProvider) {
    this.dealFlowUseCaseProvider = dealFlowUseCaseProvider;
  }

  @Override
  public DealFlowViewModel.Factory get() {
    return newInstance(dealFlowUseCaseProvider.get());
  }

  public static DealFlowViewModel_Factory_Factory create(
      Provider<DealFlowUseCase> dealFlowUseCaseProvider) {
    return new DealFlowViewModel_Factory_Factory(dealFlowUseCaseProvider);
  }

  public static DealFlowViewModel.Factory newInstance(DealFlowUseCase dealFlowUseCase) {
    return new DealFlowViewModel.Factory(dealFlowUseCase);
  }
}
