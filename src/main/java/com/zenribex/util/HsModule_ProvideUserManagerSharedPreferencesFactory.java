package com.zenribex.util;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideUserManagerSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final HsModule module;

  private final Provider<Context> contextProvider;

  public HsModule_ProvideUserManagerSharedPreferencesFactory(HsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNullFromProvides(module.provideUserManagerSharedPreferences(contextProvider.get()));
  }

  public static HsModule_ProvideUserManagerSharedPreferencesFactory create(HsModule module, Provider<Context> contextProvider) {
    return new HsModule_ProvideUserManagerSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideUserManagerSharedPreferences(HsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserManagerSharedPreferences(context));
  }
}
