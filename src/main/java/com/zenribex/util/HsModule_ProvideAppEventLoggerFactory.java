package com.zenribex.util;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideAppEventLoggerFactory implements Factory<AppEventsLogger> {
  private final HsModule module;

  private final Provider<Context> contextProvider;

  public HsModule_ProvideAppEventLoggerFactory(HsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return Preconditions.checkNotNullFromProvides(module.provideAppEventLogger(contextProvider.get()));
  }

  public static HsModule_ProvideAppEventLoggerFactory create(HsModule module, Provider<Context> contextProvider) {
    return new HsModule_ProvideAppEventLoggerFactory(module, contextProvider);
  }

  public static AppEventsLogger provideAppEventLogger(HsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppEventLogger(context));
  }
}
