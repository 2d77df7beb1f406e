/*
 * Builds NewsfeedService from five dependencies: Context, Gson, NoNetworkUrlRepository, Retrofit
 * and SharedPreferences. Each one sits behind its own Provider. get() resolves all five and passes
 * them in that order to HsModule.provideNewsfeedService, and refuses a null result. The static
 * provideNewsfeedService does the same with arguments the caller has already resolved. create only
 * stores the providers in a new factory.
 */
package com.zenribex.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenribex.core.api.NoNetworkUrlRepository;
import com.zenribex.core.api.retrofit.NewsfeedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideNewsfeedServiceFactory implements Factory<NewsfeedService> {
  /**
   * Module whose provideNewsfeedService method builds the service. It is held for the factory's
   * whole life.
   */
  private final HsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NoNetworkUrlRepository> noNetworkUrlRepositoryProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HsModule_ProvideNewsfeedServiceFactory(
      HsModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<NoNetworkUrlRepository> noNetworkUrlRepositoryProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.noNetworkUrlRepositoryProvider = noNetworkUrlRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NewsfeedService get() {
    // Java evaluates the five provider calls left to right, so Context is resolved first and
    // SharedPreferences last. If any provider throws, the later ones are not called and the module
    // method never runs. Every call to get() asks all five providers again.
    return Preconditions.checkNotNullFromProvides(
        module.provideNewsfeedService(
            contextProvider.get(),
            gsonProvider.get(),
            noNetworkUrlRepositoryProvider.get(),
            retrofitProvider.get(),
            sharedPreferencesProvider.get()));
  }

  public static HsModule_ProvideNewsfeedServiceFactory create(
      HsModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<NoNetworkUrlRepository> noNetworkUrlRepositoryProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HsModule_ProvideNewsfeedServiceFactory(
        module,
        contextProvider,
        gsonProvider,
        noNetworkUrlRepositoryProvider,
        retrofitProvider,
        sharedPreferencesProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so this path does not control when or how
   * often the dependencies are created. It still turns a null service into a NullPointerException.
   */
  public static NewsfeedService provideNewsfeedService(
      HsModule instance,
      Context context,
      Gson gson,
      NoNetworkUrlRepository noNetworkUrlRepository,
      Retrofit retrofit,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNewsfeedService(
            context, gson, noNetworkUrlRepository, retrofit, sharedPreferences));
  }
}
