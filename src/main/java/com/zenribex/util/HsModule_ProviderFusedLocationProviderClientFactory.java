package com.zenribex.util;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProviderFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final HsModule module;

  private final Provider<Context> contextProvider;

  public HsModule_ProviderFusedLocationProviderClientFactory(HsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return Preconditions.checkNotNullFromProvides(module.providerFusedLocationProviderClient(contextProvider.get()));
  }

  public static HsModule_ProviderFusedLocationProviderClientFactory create(HsModule module, Provider<Context> contextProvider) {
    return new HsModule_ProviderFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient providerFusedLocationProviderClient(HsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providerFusedLocationProviderClient(context));
  }
}
