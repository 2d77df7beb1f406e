package com.zenribex.util;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final HsModule module;

  private final Provider<Context> contextProvider;

  public HsModule_ProvideDefaultSharedPreferencesFactory(HsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNullFromProvides(module.provideDefaultSharedPreferences(contextProvider.get()));
  }

  public static HsModule_ProvideDefaultSharedPreferencesFactory create(HsModule module, Provider<Context> contextProvider) {
    return new HsModule_ProvideDefaultSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideDefaultSharedPreferences(HsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSharedPreferences(context));
  }
}
