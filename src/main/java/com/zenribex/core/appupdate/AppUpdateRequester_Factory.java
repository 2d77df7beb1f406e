/*
 * Builds AppUpdateRequester objects for Dagger. get() resolves the stored Context and
 * SharedPreferences providers and passes both values to newInstance, which calls the constructor
 * directly.
 */
package com.zenribex.core.appupdate;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateRequester_Factory implements Factory<AppUpdateRequester> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppUpdateRequester_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppUpdateRequester get() {
    // Both providers are resolved on every call and nothing is cached here, so whether callers
    // share one requester depends on how this factory is wrapped.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppUpdateRequester_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppUpdateRequester_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static AppUpdateRequester newInstance(Context context, SharedPreferences sharedPreferences) {
    return new AppUpdateRequester(context, sharedPreferences);
  }
}
