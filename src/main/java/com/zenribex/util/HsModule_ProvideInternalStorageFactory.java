package com.zenribex.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class HsModule_ProvideInternalStorageFactory implements Factory<File> {
  private final HsModule module;

  private final Provider<Context> contextProvider;

  public HsModule_ProvideInternalStorageFactory(HsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return Preconditions.checkNotNullFromProvides(module.provideInternalStorage(contextProvider.get()));
  }

  public static HsModule_ProvideInternalStorageFactory create(HsModule module, Provider<Context> contextProvider) {
    return new HsModule_ProvideInternalStorageFactory(module, contextProvider);
  }

  public static File provideInternalStorage(HsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideInternalStorage(context));
  }
}
