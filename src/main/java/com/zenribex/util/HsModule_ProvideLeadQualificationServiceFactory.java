package com.zenribex.util;

import com.zenribex.concierge.leadqualification.backendapi.LeadQualificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideLeadQualificationServiceFactory implements Factory<LeadQualificationService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideLeadQualificationServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeadQualificationService get() {
    return Preconditions.checkNotNullFromProvides(module.provideLeadQualificationService(retrofitProvider.get()));
  }

  public static HsModule_ProvideLeadQualificationServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideLeadQualificationServiceFactory(module, retrofitProvider);
  }

  public static LeadQualificationService provideLeadQualificationService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeadQualificationService(retrofit));
  }
}
