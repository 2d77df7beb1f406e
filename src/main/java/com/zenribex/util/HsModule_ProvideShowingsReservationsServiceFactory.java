package com.zenribex.util;

import com.zenribex.showings.backend.service.ShowingsReservationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideShowingsReservationsServiceFactory implements Factory<ShowingsReservationsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideShowingsReservationsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShowingsReservationsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideShowingsReservationsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideShowingsReservationsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideShowingsReservationsServiceFactory(module, retrofitProvider);
  }

  public static ShowingsReservationsService provideShowingsReservationsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShowingsReservationsService(retrofit));
  }
}
