package com.zenribex.util;

import com.zenribex.user.api.BookmarksService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideBookmarkServiceFactory implements Factory<BookmarksService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideBookmarkServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookmarksService get() {
    return Preconditions.checkNotNullFromProvides(module.provideBookmarkService(retrofitProvider.get()));
  }

  public static HsModule_ProvideBookmarkServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideBookmarkServiceFactory(module, retrofitProvider);
  }

  public static BookmarksService provideBookmarkService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkService(retrofit));
  }
}
