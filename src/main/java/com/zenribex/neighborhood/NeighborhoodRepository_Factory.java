/*
 * Dagger factory for NeighborhoodRepository, which needs areas, listings, school and saved-search
 * services plus a RepoHelper. The five providers are kept from construction. get reads each one
 * once and forwards the values to newInstance in the order the repository constructor takes them,
 * so reordering arguments here means the constructor has to match.
 */
package com.zenribex.neighborhood;

import com.zenribex.explore.api.AreasService;
import com.zenribex.explore.api.SavedSearchesService;
import com.zenribex.network.core.RepoHelper;
import com.zenribex.snap.SchoolService;
import com.zenribex.snap.api.ListingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeighborhoodRepository_Factory implements Factory<NeighborhoodRepository> {
  private final Provider<AreasService> areaServiceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  private final Provider<ListingsService> listingServiceProvider;

  private final Provider<SchoolService> schoolServiceProvider;

  private final Provider<SavedSearchesService> savedSearchServiceProvider;

  public NeighborhoodRepository_Factory(Provider<AreasService> areaServiceProvider,
      Provider<RepoHelper> repoHelperProvider, Provider<ListingsService> listingServiceProvider,
      Provider<SchoolService> schoolServiceProvider,
      Provider<SavedSearchesService> savedSearchServiceProvider) {
    this.areaServiceProvider = areaServiceProvider;
    this.repoHelperProvider = repoHelperProvider;
    this.listingServiceProvider = listingServiceProvider;
    this.schoolServiceProvider = schoolServiceProvider;
    this.savedSearchServiceProvider = savedSearchServiceProvider;
  }

  @Override
  public NeighborhoodRepository get() {
    // Each call builds a new repository. Providers are read in field order, from the area service
    // first to the saved-search service last.
    return newInstance(areaServiceProvider.get(), repoHelperProvider.get(), listingServiceProvider.get(), schoolServiceProvider.get(), savedSearchServiceProvider.get());
  }

  /**
   * Static entry point for the component; the returned factory only keeps the providers and
   * resolves nothing until get.
   */
  public static NeighborhoodRepository_Factory create(Provider<AreasService> areaServiceProvider,
      Provider<RepoHelper> repoHelperProvider, Provider<ListingsService> listingServiceProvider,
      Provider<SchoolService> schoolServiceProvider,
      Provider<SavedSearchesService> savedSearchServiceProvider) {
    return new NeighborhoodRepository_Factory(areaServiceProvider, repoHelperProvider, listingServiceProvider, schoolServiceProvider, savedSearchServiceProvider);
  }

  /**
   * Builds the repository from ready instances without going through the providers.
   */
  public static NeighborhoodRepository newInstance(AreasService areaService, RepoHelper repoHelper,
      ListingsService listingService, SchoolService schoolService,
      SavedSearchesService savedSearchService) {
    return new NeighborhoodRepository(areaService, repoHelper, listingService, schoolService, savedSearchService);
  }
}
