package com.zenribex.util;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideUtmMediumFactory implements Factory<String> {
  private final HsModule module;

  private final Provider<Resources> resourcesProvider;

  public HsModule_ProvideUtmMediumFactory(HsModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNullFromProvides(module.provideUtmMedium(resourcesProvider.get()));
  }

  public static HsModule_ProvideUtmMediumFactory create(HsModule module, Provider<Resources> resourcesProvider) {
    return new HsModule_ProvideUtmMediumFactory(module, resourcesProvider);
  }

  public static String provideUtmMedium(HsModule instance, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtmMedium(resources));
  }
}
