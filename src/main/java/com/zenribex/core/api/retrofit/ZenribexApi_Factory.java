/*
 * Dagger factory for ZenribexApi. get() pulls a Retrofit from the provider and constructs a new
 * ZenribexApi, which creates all of its service clients.
 */
package com.zenribex.core.api.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZenribexApi_Factory implements Factory<ZenribexApi> {
  private final Provider<Retrofit> retrofitProvider;
  public ZenribexApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
  @Override public ZenribexApi get() {
    // Every call builds a fresh ZenribexApi and fresh service proxies.
    return newInstance(retrofitProvider.get());
  }
  public static ZenribexApi_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ZenribexApi_Factory(retrofitProvider);
  }
  public static ZenribexApi newInstance(Retrofit retrofit) {
    return new ZenribexApi(retrofit);
  }
}
