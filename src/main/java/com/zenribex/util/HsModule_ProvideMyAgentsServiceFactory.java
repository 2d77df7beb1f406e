package com.zenribex.util;

import com.zenribex.agent.myagents.api.MyAgentsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideMyAgentsServiceFactory implements Factory<MyAgentsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideMyAgentsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyAgentsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideMyAgentsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideMyAgentsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideMyAgentsServiceFactory(module, retrofitProvider);
  }

  public static MyAgentsService provideMyAgentsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyAgentsService(retrofit));
  }
}
