/*
 * Supplies GmbLocationUseCase objects to Dagger, built from one GmbLocationService and one
 * GmbPostsService. create() stores the two providers and get() resolves both on each call.
 * newInstance() performs the actual construction and can be called directly with ready instances.
 */
package com.zenribex.ads.gmb.api.usecase;

import com.zenribex.ads.gmb.api.GmbLocationService;
import com.zenribex.ads.gmb.api.GmbPostsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmbLocationUseCase_Factory implements Factory<GmbLocationUseCase> {
  private final Provider<GmbLocationService> gmbLocationServiceProvider;

  private final Provider<GmbPostsService> gmbPostsServiceProvider;

  /**
   * Storing the providers without calling them keeps the services unresolved until get() is first
   * used.
   */
  public GmbLocationUseCase_Factory(Provider<GmbLocationService> gmbLocationServiceProvider,
      Provider<GmbPostsService> gmbPostsServiceProvider) {
    this.gmbLocationServiceProvider = gmbLocationServiceProvider;
    this.gmbPostsServiceProvider = gmbPostsServiceProvider;
  }

  @Override
  public GmbLocationUseCase get() {
    // The location service is resolved before the posts service. Each call builds a new use case,
    // whatever scoping the two providers apply.
    return newInstance(gmbLocationServiceProvider.get(), gmbPostsServiceProvider.get());
  }

  public static GmbLocationUseCase_Factory create(
      Provider<GmbLocationService> gmbLocationServiceProvider,
      Provider<GmbPostsService> gmbPostsServiceProvider) {
    return new GmbLocationUseCase_Factory(gmbLocationServiceProvider, gmbPostsServiceProvider);
  }

  public static GmbLocationUseCase newInstance(GmbLocationService gmbLocationService,
      GmbPostsService gmbPostsService) {
    return new GmbLocationUseCase(gmbLocationService, gmbPostsService);
  }
}
