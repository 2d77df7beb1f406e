/*
 * Builds LeadCenterRepository objects from a LeadsService and a RepoHelper, each taken from its
 * own Provider. get() asks both providers at call time and passes the values to newInstance, which
 * runs the constructor, so each get() returns a new repository.
 */
package com.zenribex.concierge.leadcenter.respositories;

import com.zenribex.concierge.leadcenter.api.LeadsService;
import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeadCenterRepository_Factory implements Factory<LeadCenterRepository> {
  private final Provider<LeadsService> serviceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public LeadCenterRepository_Factory(Provider<LeadsService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public LeadCenterRepository get() {
    // Providers are only read here, not in the constructor, so create() never touches a
    // dependency.
    return newInstance(serviceProvider.get(), repoHelperProvider.get());
  }

  public static LeadCenterRepository_Factory create(Provider<LeadsService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new LeadCenterRepository_Factory(serviceProvider, repoHelperProvider);
  }

  // Lets a caller that already holds both values build a repository without any Provider.
  public static LeadCenterRepository newInstance(LeadsService service, RepoHelper repoHelper) {
    return new LeadCenterRepository(service, repoHelper);
  }
}
