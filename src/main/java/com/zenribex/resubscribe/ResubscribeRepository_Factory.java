/*
 * Builds ResubscribeRepository objects for Dagger from three providers: a billing service, a
 * RepoHelper and a String passed as utmMedium. The providers are stored unresolved, and get
 * fetches one value from each on every call. Each call to get then constructs a new repository
 * through newInstance.
 */
package com.zenribex.resubscribe;

import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResubscribeRepository_Factory implements Factory<ResubscribeRepository> {
  private final Provider<SubscriptionProPlusBillingService> serviceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  private final Provider<String> utmMediumProvider;

  public ResubscribeRepository_Factory(
      Provider<SubscriptionProPlusBillingService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider, Provider<String> utmMediumProvider) {
    this.serviceProvider = serviceProvider;
    this.repoHelperProvider = repoHelperProvider;
    this.utmMediumProvider = utmMediumProvider;
  }

  @Override
  public ResubscribeRepository get() {
    // Values are passed in the constructor's order: service, RepoHelper, then the utmMedium
    // string.
    return newInstance(serviceProvider.get(), repoHelperProvider.get(), utmMediumProvider.get());
  }

  public static ResubscribeRepository_Factory create(
      Provider<SubscriptionProPlusBillingService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider, Provider<String> utmMediumProvider) {
    return new ResubscribeRepository_Factory(serviceProvider, repoHelperProvider, utmMediumProvider);
  }

  public static ResubscribeRepository newInstance(SubscriptionProPlusBillingService service,
      RepoHelper repoHelper, String utmMedium) {
    return new ResubscribeRepository(service, repoHelper, utmMedium);
  }
}
