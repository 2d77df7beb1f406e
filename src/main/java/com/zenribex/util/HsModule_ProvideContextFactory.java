package com.zenribex.util;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideContextFactory implements Factory<Context> {
  private final HsModule module;

  private final Provider<Application> applicationProvider;

  public HsModule_ProvideContextFactory(HsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNullFromProvides(module.provideContext(applicationProvider.get()));
  }

  public static HsModule_ProvideContextFactory create(HsModule module, Provider<Application> applicationProvider) {
    return new HsModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(HsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
