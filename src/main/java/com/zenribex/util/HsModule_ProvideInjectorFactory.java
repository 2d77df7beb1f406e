package com.zenribex.util;

import android.app.Application;

import com.zenribex.core.Injector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideInjectorFactory implements Factory<Injector> {
  private final HsModule module;

  private final Provider<Application> applicationProvider;

  public HsModule_ProvideInjectorFactory(HsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Injector get() {
    return Preconditions.checkNotNullFromProvides(module.provideInjector(applicationProvider.get()));
  }

  public static HsModule_ProvideInjectorFactory create(HsModule module, Provider<Application> applicationProvider) {
    return new HsModule_ProvideInjectorFactory(module, applicationProvider);
  }

  public static Injector provideInjector(HsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideInjector(application));
  }
}
