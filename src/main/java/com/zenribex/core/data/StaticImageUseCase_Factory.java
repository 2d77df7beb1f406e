/*
 * Dagger factory that builds StaticImageUseCase from a MiscService provider. Each get() resolves
 * the provider and calls the constructor through newInstance.
 */
package com.zenribex.core.data;

import com.zenribex.core.api.retrofit.MiscService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticImageUseCase_Factory implements Factory<StaticImageUseCase> {
  private final Provider<MiscService> serviceProvider;

  public StaticImageUseCase_Factory(Provider<MiscService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StaticImageUseCase get() {
    // The service is resolved on every call and nothing is cached, so each call returns a new use
    // case.
    return newInstance(serviceProvider.get());
  }

  public static StaticImageUseCase_Factory create(Provider<MiscService> serviceProvider) {
    return new StaticImageUseCase_Factory(serviceProvider);
  }

  public static StaticImageUseCase newInstance(MiscService service) {
    return new StaticImageUseCase(service);
  }
}
