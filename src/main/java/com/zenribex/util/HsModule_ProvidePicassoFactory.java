/*
 * Delivers a Picasso instance built by HsModule.providePicasso from a Context. The Context is read
 * from its provider inside get(). The static providePicasso takes the Context directly.
 */
package com.zenribex.util;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final HsModule module;

  private final Provider<Context> contextProvider;

  public HsModule_ProvidePicassoFactory(HsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    // The Context is fetched before the module call on every invocation. A null Picasso is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePicasso(contextProvider.get()));
  }

  public static HsModule_ProvidePicassoFactory create(HsModule module, Provider<Context> contextProvider) {
    return new HsModule_ProvidePicassoFactory(module, contextProvider);
  }

  public static Picasso providePicasso(HsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context));
  }
}
