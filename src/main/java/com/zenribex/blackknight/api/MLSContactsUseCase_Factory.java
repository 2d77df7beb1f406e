/*
 * Builds MLSContactsUseCase instances for Dagger's dependency injection, taking its single
 * MlsContactsService dependency from a Provider. get() asks the provider again on each call and
 * hands the result to newInstance. create wraps a provider, and newInstance builds directly from a
 * service already at hand.
 */
package com.zenribex.blackknight.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MLSContactsUseCase_Factory implements Factory<MLSContactsUseCase> {
  private final Provider<MlsContactsService> mlsContactsServiceProvider;

  public MLSContactsUseCase_Factory(Provider<MlsContactsService> mlsContactsServiceProvider) {
    this.mlsContactsServiceProvider = mlsContactsServiceProvider;
  }

  @Override
  public MLSContactsUseCase get() {
    return newInstance(mlsContactsServiceProvider.get());
  }

  public static MLSContactsUseCase_Factory create(
      Provider<MlsContactsService> mlsContactsServiceProvider) {
    return new MLSContactsUseCase_Factory(mlsContactsServiceProvider);
  }

  public static MLSContactsUseCase newInstance(MlsContactsService mlsContactsService) {
    return new MLSContactsUseCase(mlsContactsService);
  }
}
