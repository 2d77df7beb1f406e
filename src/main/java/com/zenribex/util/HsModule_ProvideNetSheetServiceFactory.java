/*
 * Supplies NetSheetService objects by handing a Retrofit to HsModule.provideNetSheetService. The
 * Retrofit is read from its provider only when get() runs. The static create and
 * provideNetSheetService helpers either build the factory or call the module directly.
 */
package com.zenribex.util;

import com.zenribex.agent.calculator.netsheet.NetSheetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideNetSheetServiceFactory implements Factory<NetSheetService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideNetSheetServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetSheetService get() {
    // A module method that returns null makes checkNotNullFromProvides throw a
    // NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideNetSheetService(retrofitProvider.get()));
  }

  public static HsModule_ProvideNetSheetServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideNetSheetServiceFactory(module, retrofitProvider);
  }

  public static NetSheetService provideNetSheetService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetSheetService(retrofit));
  }
}
