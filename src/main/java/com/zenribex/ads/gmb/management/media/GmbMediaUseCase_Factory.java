/*
 * Supplies GmbMediaUseCase objects to Dagger. Each get() resolves a GmbLocationService from the
 * stored provider, and newInstance() passes it to the constructor.
 */
package com.zenribex.ads.gmb.management.media;

import com.zenribex.ads.gmb.api.GmbLocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmbMediaUseCase_Factory implements Factory<GmbMediaUseCase> {
  private final Provider<GmbLocationService> serviceProvider;

  public GmbMediaUseCase_Factory(Provider<GmbLocationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GmbMediaUseCase get() {
    // A new use case is built per call; sharing of the service depends on its binding.
    return newInstance(serviceProvider.get());
  }

  public static GmbMediaUseCase_Factory create(Provider<GmbLocationService> serviceProvider) {
    return new GmbMediaUseCase_Factory(serviceProvider);
  }

  public static GmbMediaUseCase newInstance(GmbLocationService service) {
    return new GmbMediaUseCase(service);
  }
}
