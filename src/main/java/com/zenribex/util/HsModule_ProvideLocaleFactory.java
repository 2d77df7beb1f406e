package com.zenribex.util;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class HsModule_ProvideLocaleFactory implements Factory<Locale> {
  private final HsModule module;

  private final Provider<Resources> resourcesProvider;

  public HsModule_ProvideLocaleFactory(HsModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Locale get() {
    return Preconditions.checkNotNullFromProvides(module.provideLocale(resourcesProvider.get()));
  }

  public static HsModule_ProvideLocaleFactory create(HsModule module, Provider<Resources> resourcesProvider) {
    return new HsModule_ProvideLocaleFactory(module, resourcesProvider);
  }

  public static Locale provideLocale(HsModule instance, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocale(resources));
  }
}
