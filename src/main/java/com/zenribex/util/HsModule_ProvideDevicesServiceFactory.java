package com.zenribex.util;

import com.zenribex.notify.api.DevicesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideDevicesServiceFactory implements Factory<DevicesService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideDevicesServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DevicesService get() {
    return Preconditions.checkNotNullFromProvides(module.provideDevicesService(retrofitProvider.get()));
  }

  public static HsModule_ProvideDevicesServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideDevicesServiceFactory(module, retrofitProvider);
  }

  public static DevicesService provideDevicesService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDevicesService(retrofit));
  }
}
