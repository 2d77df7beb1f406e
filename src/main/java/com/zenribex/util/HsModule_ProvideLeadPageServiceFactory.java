package com.zenribex.util;

import com.zenribex.core.api.service.LeadPageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideLeadPageServiceFactory implements Factory<LeadPageService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideLeadPageServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeadPageService get() {
    return Preconditions.checkNotNullFromProvides(module.provideLeadPageService(retrofitProvider.get()));
  }

  public static HsModule_ProvideLeadPageServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideLeadPageServiceFactory(module, retrofitProvider);
  }

  public static LeadPageService provideLeadPageService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeadPageService(retrofit));
  }
}
