/*
 * Builds GmbAnimationComingRepository from a subscription service and a RepoHelper. get pulls both
 * values from their providers and hands them to newInstance, which calls the constructor. create
 * only wraps the two providers.
 */
package com.zenribex.ads.gmb.ui.gmbpos.animation;

import com.zenribex.ads.gmb.api.SubscriptionProPlusService;
import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmbAnimationComingRepository_Factory implements Factory<GmbAnimationComingRepository> {
  private final Provider<SubscriptionProPlusService> serviceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public GmbAnimationComingRepository_Factory(
      Provider<SubscriptionProPlusService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  /**
   * Builds a new repository on each call. Whether the service and helper are shared between
   * repositories depends on how their providers are bound.
   */
  @Override
  public GmbAnimationComingRepository get() {
    return newInstance(serviceProvider.get(), repoHelperProvider.get());
  }

  public static GmbAnimationComingRepository_Factory create(
      Provider<SubscriptionProPlusService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new GmbAnimationComingRepository_Factory(serviceProvider, repoHelperProvider);
  }

  public static GmbAnimationComingRepository newInstance(SubscriptionProPlusService service,
      RepoHelper repoHelper) {
    return new GmbAnimationComingRepository(service, repoHelper);
  }
}
