package com.zenribex.util;

import android.content.Context;

import com.zenribex.central_auth.SimpleAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HsModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final HsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SimpleAuthInterceptor> simpleAuthInterceptorProvider;

  public HsModule_ProvideHttpClientFactory(HsModule module, Provider<Context> contextProvider, Provider<SimpleAuthInterceptor> simpleAuthInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.simpleAuthInterceptorProvider = simpleAuthInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient(contextProvider.get(), simpleAuthInterceptorProvider.get()));
  }

  public static HsModule_ProvideHttpClientFactory create(HsModule module, Provider<Context> contextProvider, Provider<SimpleAuthInterceptor> simpleAuthInterceptorProvider) {
    return new HsModule_ProvideHttpClientFactory(module, contextProvider, simpleAuthInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(HsModule instance, Context context, SimpleAuthInterceptor simpleAuthInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(context, simpleAuthInterceptor));
  }
}
