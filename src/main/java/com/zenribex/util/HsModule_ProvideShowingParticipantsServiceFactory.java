package com.zenribex.util;

import com.zenribex.showings.backend.service.ShowingsParticipantsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideShowingParticipantsServiceFactory implements Factory<ShowingsParticipantsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideShowingParticipantsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShowingsParticipantsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideShowingParticipantsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideShowingParticipantsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideShowingParticipantsServiceFactory(module, retrofitProvider);
  }

  public static ShowingsParticipantsService provideShowingParticipantsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShowingParticipantsService(retrofit));
  }
}
