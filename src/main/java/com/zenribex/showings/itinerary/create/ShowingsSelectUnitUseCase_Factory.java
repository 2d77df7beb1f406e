/*
 * Builds ShowingsSelectUnitUseCase for Dagger from two providers, one for an APIFacade and one for
 * a ShowingsAvailabilityRepository. Each get call asks both providers for an instance and passes
 * them to newInstance, so whether the dependencies are shared depends on the providers' scoping.
 * create builds the factory, and newInstance builds the use case directly from ready values.
 */
package com.zenribex.showings.itinerary.create;

import com.zenribex.core.api.APIFacade;
import com.zenribex.showings.backend.repo.ShowingsAvailabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowingsSelectUnitUseCase_Factory implements Factory<ShowingsSelectUnitUseCase> {
  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider;

  public ShowingsSelectUnitUseCase_Factory(Provider<APIFacade> apiFacadeProvider,
      Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider) {
    this.apiFacadeProvider = apiFacadeProvider;
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
  }

  @Override
  public ShowingsSelectUnitUseCase get() {
    // Asks the API facade provider first, then the repository provider, in constructor order.
    return newInstance(apiFacadeProvider.get(), availabilityRepositoryProvider.get());
  }

  public static ShowingsSelectUnitUseCase_Factory create(Provider<APIFacade> apiFacadeProvider,
      Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider) {
    return new ShowingsSelectUnitUseCase_Factory(apiFacadeProvider, availabilityRepositoryProvider);
  }

  public static ShowingsSelectUnitUseCase newInstance(APIFacade apiFacade,
      ShowingsAvailabilityRepository availabilityRepository) {
    return new ShowingsSelectUnitUseCase(apiFacade, availabilityRepository);
  }
}
