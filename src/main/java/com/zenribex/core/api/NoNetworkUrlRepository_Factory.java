/*
 * Dagger factory that assembles NoNetworkUrlRepository from a config DAO, shared preferences and
 * an I/O coroutine dispatcher. get() reads all three providers on each call and hands them to the
 * constructor, so each call yields a new repository even when the providers return shared
 * instances. create wraps the providers in a factory, while newInstance constructs directly from
 * ready values.
 */
package com.zenribex.core.api;

import android.content.SharedPreferences;

import com.zenribex.data.config.ConfigDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NoNetworkUrlRepository_Factory implements Factory<NoNetworkUrlRepository> {
  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider;

  public NoNetworkUrlRepository_Factory(Provider<ConfigDao> configDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider) {
    this.configDaoProvider = configDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioCoroutineDispatcherProvider = ioCoroutineDispatcherProvider;
  }

  @Override
  public NoNetworkUrlRepository get() {
    // Arguments go in constructor order (DAO, preferences, dispatcher); since all three types
    // differ, a reordering fails to compile rather than misbinding.
    return newInstance(configDaoProvider.get(), sharedPreferencesProvider.get(), ioCoroutineDispatcherProvider.get());
  }

  public static NoNetworkUrlRepository_Factory create(Provider<ConfigDao> configDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider) {
    return new NoNetworkUrlRepository_Factory(configDaoProvider, sharedPreferencesProvider, ioCoroutineDispatcherProvider);
  }

  public static NoNetworkUrlRepository newInstance(ConfigDao configDao,
      SharedPreferences sharedPreferences, CoroutineDispatcher ioCoroutineDispatcher) {
    return new NoNetworkUrlRepository(configDao, sharedPreferences, ioCoroutineDispatcher);
  }
}
