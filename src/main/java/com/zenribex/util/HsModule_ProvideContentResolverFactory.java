package com.zenribex.util;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final HsModule module;

  private final Provider<Context> contextProvider;

  public HsModule_ProvideContentResolverFactory(HsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return Preconditions.checkNotNullFromProvides(module.provideContentResolver(contextProvider.get()));
  }

  public static HsModule_ProvideContentResolverFactory create(HsModule module, Provider<Context> contextProvider) {
    return new HsModule_ProvideContentResolverFactory(module, contextProvider);
  }

  public static ContentResolver provideContentResolver(HsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(context));
  }
}
