/*
 * Builds ShowingReservationDetailsViewModel instances for the Dagger graph. Besides the
 * saved-state handle, the reservation use case and the utmMedium string, it also takes
 * ItineraryDetailsUseCase, so the view model depends on both use cases. get resolves the four
 * providers in parameter order and passes the values to newInstance.
 */
package com.zenribex.showings.itinerary.details.reservation;

import androidx.lifecycle.SavedStateHandle;

import com.zenribex.showings.itinerary.details.ItineraryDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShowingReservationDetailsViewModel_Factory implements Factory<ShowingReservationDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShowingReservationDetailsUseCase> useCaseProvider;

  // If this provider is backed by ItineraryDetailsUseCase_Factory, each resolution builds a fresh
  // itinerary use case from its five repository providers.
  private final Provider<ItineraryDetailsUseCase> itineraryDetailsUseCaseProvider;

  private final Provider<String> utmMediumProvider;

  public ShowingReservationDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShowingReservationDetailsUseCase> useCaseProvider,
      Provider<ItineraryDetailsUseCase> itineraryDetailsUseCaseProvider,
      Provider<String> utmMediumProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.itineraryDetailsUseCaseProvider = itineraryDetailsUseCaseProvider;
    this.utmMediumProvider = utmMediumProvider;
  }

  @Override
  public ShowingReservationDetailsViewModel get() {
    // Resolves all four providers on every call, so each view model receives the values they
    // return at that moment. A throwing provider stops construction before later ones are asked.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), itineraryDetailsUseCaseProvider.get(), utmMediumProvider.get());
  }

  public static ShowingReservationDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShowingReservationDetailsUseCase> useCaseProvider,
      Provider<ItineraryDetailsUseCase> itineraryDetailsUseCaseProvider,
      Provider<String> utmMediumProvider) {
    return new ShowingReservationDetailsViewModel_Factory(savedStateHandleProvider, useCaseProvider, itineraryDetailsUseCaseProvider, utmMediumProvider);
  }

  // Direct construction path used by get; it performs no null checks on any argument.
  public static ShowingReservationDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      ShowingReservationDetailsUseCase useCase,
      ItineraryDetailsUseCase itineraryDetailsUseCase, String utmMedium) {
    return new ShowingReservationDetailsViewModel(savedStateHandle, useCase, itineraryDetailsUseCase, utmMedium);
  }
}
