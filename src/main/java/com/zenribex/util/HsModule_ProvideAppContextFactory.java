/*
 * Supplies the application Context for Dagger by passing the Context from its provider through the
 * module's provideAppContext on every get call. Both get and the static proxy reject a null result
 * through checkNotNullFromProvides.
 */
package com.zenribex.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideAppContextFactory implements Factory<Context> {
  private final HsModule module;
  private final Provider<Context> contextProvider;

  public HsModule_ProvideAppContextFactory(HsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // Whatever Context the provider yields is handed to the module, and the module's return value,
    // not the input, is what gets injected.
    return Preconditions.checkNotNullFromProvides(module.provideAppContext(contextProvider.get()));
  }

  public static HsModule_ProvideAppContextFactory create(HsModule module, Provider<Context> contextProvider) {
    return new HsModule_ProvideAppContextFactory(module, contextProvider);
  }

  /** Proxies {@link HsModule#provideAppContext(Context)}. */
  public static Context provideAppContext(HsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(context));
  }
}
