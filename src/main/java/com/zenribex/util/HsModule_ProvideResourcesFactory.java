package com.zenribex.util;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideResourcesFactory implements Factory<Resources> {
  private final HsModule module;

  private final Provider<Context> contextProvider;

  public HsModule_ProvideResourcesFactory(HsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNullFromProvides(module.provideResources(contextProvider.get()));
  }

  public static HsModule_ProvideResourcesFactory create(HsModule module, Provider<Context> contextProvider) {
    return new HsModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(HsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
