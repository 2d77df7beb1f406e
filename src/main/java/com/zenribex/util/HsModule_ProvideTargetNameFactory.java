package com.zenribex.util;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideTargetNameFactory implements Factory<String> {
  private final HsModule module;

  private final Provider<Resources> resourcesProvider;

  public HsModule_ProvideTargetNameFactory(HsModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNullFromProvides(module.provideTargetName(resourcesProvider.get()));
  }

  public static HsModule_ProvideTargetNameFactory create(HsModule module, Provider<Resources> resourcesProvider) {
    return new HsModule_ProvideTargetNameFactory(module, resourcesProvider);
  }

  public static String provideTargetName(HsModule instance, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideTargetName(resources));
  }
}
