/*
 * Builds the Retrofit that the other service factories in this package take through
 * Provider<Retrofit>. get() resolves an OkHttpClient, a Gson and a NoNetworkUrlRepository, in that
 * order, and passes them to HsModule.provideRetrofit. create only stores the module and the three
 * providers. The static provideRetrofit calls the module with values the caller has already
 * resolved.
 */
package com.zenribex.util;

import com.google.gson.Gson;
import com.zenribex.core.api.NoNetworkUrlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HsModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HsModule module;

  /**
   * Source of the OkHttpClient passed as the module's first argument. It is read only inside
   * get().
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NoNetworkUrlRepository> noNetworkUrlRepositoryProvider;

  public HsModule_ProvideRetrofitFactory(
      HsModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<NoNetworkUrlRepository> noNetworkUrlRepositoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.noNetworkUrlRepositoryProvider = noNetworkUrlRepositoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the client is resolved before Gson and Gson
    // before the repository. If one provider throws, the ones after it are not called. A null
    // Retrofit from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideRetrofit(
            clientProvider.get(), gsonProvider.get(), noNetworkUrlRepositoryProvider.get()));
  }

  public static HsModule_ProvideRetrofitFactory create(
      HsModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<NoNetworkUrlRepository> noNetworkUrlRepositoryProvider) {
    return new HsModule_ProvideRetrofitFactory(
        module, clientProvider, gsonProvider, noNetworkUrlRepositoryProvider);
  }

  /**
   * Takes resolved arguments in the same order as provideRetrofit on the module. It applies the
   * same null check as get() but never touches any provider.
   */
  public static Retrofit provideRetrofit(
      HsModule instance,
      OkHttpClient client,
      Gson gson,
      NoNetworkUrlRepository noNetworkUrlRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofit(client, gson, noNetworkUrlRepository));
  }
}
