package com.zenribex.util;

import com.zenribex.user.api.ClientsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideClientsServiceFactory implements Factory<ClientsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideClientsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideClientsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideClientsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideClientsServiceFactory(module, retrofitProvider);
  }

  public static ClientsService provideClientsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientsService(retrofit));
  }
}
