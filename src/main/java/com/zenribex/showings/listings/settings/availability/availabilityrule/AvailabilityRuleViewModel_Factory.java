/*
 * Creates AvailabilityRuleViewModel for Dagger from three providers: the use case, a
 * SavedStateHandle and a String named utmMedium. get reads each provider once per call and passes
 * the values to newInstance, which calls the view model constructor with them in that order.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AvailabilityRuleViewModel_Factory implements Factory<AvailabilityRuleViewModel> {
  private final Provider<AvailabilityRuleUseCase> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<String> utmMediumProvider;

  public AvailabilityRuleViewModel_Factory(Provider<AvailabilityRuleUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<String> utmMediumProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.utmMediumProvider = utmMediumProvider;
  }

  @Override
  public AvailabilityRuleViewModel get() {
    // Each call builds a new view model from fresh provider reads; a cached instance is never
    // returned here.
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get(), utmMediumProvider.get());
  }

  public static AvailabilityRuleViewModel_Factory create(
      Provider<AvailabilityRuleUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<String> utmMediumProvider) {
    return new AvailabilityRuleViewModel_Factory(useCaseProvider, savedStateHandleProvider, utmMediumProvider);
  }

  public static AvailabilityRuleViewModel newInstance(AvailabilityRuleUseCase useCase,
      SavedStateHandle savedStateHandle, String utmMedium) {
    return new AvailabilityRuleViewModel(useCase, savedStateHandle, utmMedium);
  }
}
