/*
 * Creates ShowingsCalendarViewModel instances for dependency injection from four providers:
 * impersonation preferences, the no-network URL repository, the reservation use case and a string.
 * create only wraps the providers. get pulls one value from each and hands them to newInstance,
 * which calls the view model constructor directly.
 */
package com.zenribex.showings.calendar;

import com.zenribex.core.api.NoNetworkUrlRepository;
import com.zenribex.profile.backend.repositories.ImpersonationPreferencesRepository;
import com.zenribex.showings.usecase.ShowingsCalendarReservationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ShowingsCalendarViewModel_Factory implements Factory<ShowingsCalendarViewModel> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until get runs.
   */
  private final Provider<ImpersonationPreferencesRepository> impersonationPrefRepositoryProvider;

  private final Provider<NoNetworkUrlRepository> noNetworkUrlRepositoryProvider;

  private final Provider<ShowingsCalendarReservationUseCase> useCaseProvider;

  private final Provider<String> utmMediumProvider;

  @SuppressWarnings("unchecked")
  public ShowingsCalendarViewModel_Factory(
      Provider<ImpersonationPreferencesRepository> impersonationPrefRepositoryProvider,
      Provider<NoNetworkUrlRepository> noNetworkUrlRepositoryProvider,
      Provider<ShowingsCalendarReservationUseCase> useCaseProvider,
      Provider<String> utmMediumProvider) {
    this.impersonationPrefRepositoryProvider = impersonationPrefRepositoryProvider;
    this.noNetworkUrlRepositoryProvider = noNetworkUrlRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.utmMediumProvider = utmMediumProvider;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  public ShowingsCalendarViewModel get() {
    // Calls each provider in constructor-parameter order on every call and returns a new view
    // model each time; an exception from any provider propagates unchanged.
    return newInstance(impersonationPrefRepositoryProvider.get(), noNetworkUrlRepositoryProvider.get(), useCaseProvider.get(), utmMediumProvider.get());
  }

  @SuppressWarnings("unchecked")
  public static ShowingsCalendarViewModel_Factory create(
      Provider<ImpersonationPreferencesRepository> impersonationPrefRepositoryProvider,
      Provider<NoNetworkUrlRepository> noNetworkUrlRepositoryProvider,
      Provider<ShowingsCalendarReservationUseCase> useCaseProvider,
      Provider<String> utmMediumProvider) {
    return new ShowingsCalendarViewModel_Factory(impersonationPrefRepositoryProvider, noNetworkUrlRepositoryProvider, useCaseProvider, utmMediumProvider);
  }

  /**
   * Lets a caller that already holds all four values build the view model without providers.
   */
  @SuppressWarnings("unchecked")
  public static ShowingsCalendarViewModel newInstance(
      ImpersonationPreferencesRepository impersonationPrefRepository,
      NoNetworkUrlRepository noNetworkUrlRepository, ShowingsCalendarReservationUseCase useCase,
      String utmMedium) {
    return new ShowingsCalendarViewModel(impersonationPrefRepository, noNetworkUrlRepository, useCase, utmMedium);
  }
}
