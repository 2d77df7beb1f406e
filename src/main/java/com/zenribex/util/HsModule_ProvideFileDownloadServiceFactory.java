package com.zenribex.util;

import com.zenribex.core.network.FileDownloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideFileDownloadServiceFactory implements Factory<FileDownloadService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideFileDownloadServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileDownloadService get() {
    return Preconditions.checkNotNullFromProvides(module.provideFileDownloadService(retrofitProvider.get()));
  }

  public static HsModule_ProvideFileDownloadServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideFileDownloadServiceFactory(module, retrofitProvider);
  }

  public static FileDownloadService provideFileDownloadService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileDownloadService(retrofit));
  }
}
