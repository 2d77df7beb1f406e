/*
 * Builds LeadQualificationRepository objects from a LeadQualificationService and a RepoHelper,
 * each supplied by a Provider. get() resolves both dependencies at call time and passes them to
 * newInstance, which calls the constructor, so every get() produces a new repository instance.
 */
package com.zenribex.concierge.leadqualification.frontendapi;

import com.zenribex.concierge.leadqualification.backendapi.LeadQualificationService;
import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeadQualificationRepository_Factory implements Factory<LeadQualificationRepository> {
  private final Provider<LeadQualificationService> serviceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public LeadQualificationRepository_Factory(Provider<LeadQualificationService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public LeadQualificationRepository get() {
    // Dependencies are looked up on each call rather than held, so whatever scoping the providers
    // carry decides whether service and helper are shared.
    return newInstance(serviceProvider.get(), repoHelperProvider.get());
  }

  public static LeadQualificationRepository_Factory create(
      Provider<LeadQualificationService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new LeadQualificationRepository_Factory(serviceProvider, repoHelperProvider);
  }

  // Direct construction path for callers that already have a service and helper in hand.
  public static LeadQualificationRepository newInstance(LeadQualificationService service,
      RepoHelper repoHelper) {
    return new LeadQualificationRepository(service, repoHelper);
  }
}
