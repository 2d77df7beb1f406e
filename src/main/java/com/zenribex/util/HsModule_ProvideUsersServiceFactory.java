package com.zenribex.util;

import com.zenribex.user.api.UsersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideUsersServiceFactory implements Factory<UsersService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideUsersServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersService get() {
    return Preconditions.checkNotNullFromProvides(module.provideUsersService(retrofitProvider.get()));
  }

  public static HsModule_ProvideUsersServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideUsersServiceFactory(module, retrofitProvider);
  }

  public static UsersService provideUsersService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsersService(retrofit));
  }
}
