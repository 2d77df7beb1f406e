/*
 * Produces IpLocationService for Dagger by asking IpLocationNetworkModule to build it from a
 * Retrofit instance; get fetches Retrofit from its provider on each call, then delegates to the
 * static provideIpLocationService.
 */
package com.zenribex.network.iplocation.di;

import com.zenribex.network.iplocation.IpLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IpLocationNetworkModule_ProvideIpLocationServiceFactory implements Factory<IpLocationService> {
  private final IpLocationNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IpLocationNetworkModule_ProvideIpLocationServiceFactory(IpLocationNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IpLocationService get() {
    return provideIpLocationService(module, retrofitProvider.get());
  }

  public static IpLocationNetworkModule_ProvideIpLocationServiceFactory create(
      IpLocationNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new IpLocationNetworkModule_ProvideIpLocationServiceFactory(module, retrofitProvider);
  }

  public static IpLocationService provideIpLocationService(IpLocationNetworkModule instance,
      Retrofit retrofit) {
    // A null return from the module's method raises a NullPointerException here, which keeps the
    // non-null contract of a provided binding.
    return Preconditions.checkNotNullFromProvides(instance.provideIpLocationService(retrofit));
  }
}
