/*
 * Supplies UserImageUploadUseCase instances to Dagger. It takes a UsersService, a Context and a
 * Bus from three providers and passes them to the use case's constructor. Nothing is cached here,
 * so each get() call builds a new use case from whatever the providers return at that moment.
 */
package com.zenribex.data.user;

import android.content.Context;

import com.zenribex.user.api.UsersService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserImageUploadUseCase_Factory implements Factory<UserImageUploadUseCase> {
  private final Provider<UsersService> serviceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Bus> busProvider;

  public UserImageUploadUseCase_Factory(Provider<UsersService> serviceProvider,
      Provider<Context> contextProvider, Provider<Bus> busProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
  }

  @Override
  public UserImageUploadUseCase get() {
    // Providers are queried in constructor-argument order: service, then context, then bus.
    return newInstance(serviceProvider.get(), contextProvider.get(), busProvider.get());
  }

  public static UserImageUploadUseCase_Factory create(Provider<UsersService> serviceProvider,
      Provider<Context> contextProvider, Provider<Bus> busProvider) {
    return new UserImageUploadUseCase_Factory(serviceProvider, contextProvider, busProvider);
  }

  public static UserImageUploadUseCase newInstance(UsersService service, Context context, Bus bus) {
    return new UserImageUploadUseCase(service, context, bus);
  }
}
