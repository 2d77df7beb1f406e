/*
 * Supplies MLSAccountsService to Dagger's object graph by passing a Retrofit taken from the
 * injected provider to HsModule.providerMLSAccountsService.
 */
package com.zenribex.util;

import com.zenribex.mlsaccounts.MLSAccountsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProviderMLSAccountsServiceFactory
    implements Factory<MLSAccountsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProviderMLSAccountsServiceFactory(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MLSAccountsService get() {
    // A Retrofit is requested from the provider on every get, so whether it is reused depends on
    // how that provider is scoped.
    return providerMLSAccountsService(module, retrofitProvider.get());
  }

  public static HsModule_ProviderMLSAccountsServiceFactory create(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProviderMLSAccountsServiceFactory(module, retrofitProvider);
  }

  public static MLSAccountsService providerMLSAccountsService(
      HsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerMLSAccountsService(retrofit));
  }
}
