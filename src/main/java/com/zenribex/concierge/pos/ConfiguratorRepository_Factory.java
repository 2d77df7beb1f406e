/*
 * Creates ConfiguratorRepository instances from a SubscriptionConciergeService and a RepoHelper.
 * get() resolves both providers and passes them to newInstance, so each call yields a new
 * repository unless the caller caches it. create() is a static wrapper around the constructor.
 */
package com.zenribex.concierge.pos;

import com.zenribex.concierge.SubscriptionConciergeService;
import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfiguratorRepository_Factory implements Factory<ConfiguratorRepository> {
  private final Provider<SubscriptionConciergeService> serviceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public ConfiguratorRepository_Factory(Provider<SubscriptionConciergeService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public ConfiguratorRepository get() {
    return newInstance(serviceProvider.get(), repoHelperProvider.get());
  }

  public static ConfiguratorRepository_Factory create(
      Provider<SubscriptionConciergeService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new ConfiguratorRepository_Factory(serviceProvider, repoHelperProvider);
  }

  /**
   * Argument order follows the repository constructor: the service first, then the helper.
   */
  public static ConfiguratorRepository newInstance(SubscriptionConciergeService service,
      RepoHelper repoHelper) {
    return new ConfiguratorRepository(service, repoHelper);
  }
}
