package com.zenribex.util;

import com.zenribex.showings.backend.service.ShowingItineraryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideShowingItineraryServiceFactory implements Factory<ShowingItineraryService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideShowingItineraryServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShowingItineraryService get() {
    return Preconditions.checkNotNullFromProvides(module.provideShowingItineraryService(retrofitProvider.get()));
  }

  public static HsModule_ProvideShowingItineraryServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideShowingItineraryServiceFactory(module, retrofitProvider);
  }

  public static ShowingItineraryService provideShowingItineraryService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShowingItineraryService(retrofit));
  }
}
