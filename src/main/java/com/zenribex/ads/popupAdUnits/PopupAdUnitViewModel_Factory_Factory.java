/*
 * Builds PopupAdUnitViewModel.Factory objects from two providers, one for SurveysUseCase and one
 * for APIFacade. The constructor and create only store the providers. Each get call reads both
 * providers and passes their values to the Factory constructor through newInstance. No dependency
 * is fetched until get runs.
 */
package com.zenribex.ads.popupAdUnits;

import com.zenribex.core.api.APIFacade;
import com.zenribex.surveys.service.SurveysUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupAdUnitViewModel_Factory_Factory implements Factory<PopupAdUnitViewModel.Factory> {
  private final Provider<SurveysUseCase> surveysUseCaseProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  public PopupAdUnitViewModel_Factory_Factory(Provider<SurveysUseCase> surveysUseCaseProvider,
      Provider<APIFacade> apiFacadeProvider) {
    this.surveysUseCaseProvider = surveysUseCaseProvider;
    this.apiFacadeProvider = apiFacadeProvider;
  }

  /**
   * Calls each provider once per call, so whether two Factory objects share a SurveysUseCase or
   * APIFacade depends on how those providers are scoped.
   */
  @Override
  public PopupAdUnitViewModel.Factory get() {
    return newInstance(surveysUseCaseProvider.get(), apiFacadeProvider.get());
  }

  public static PopupAdUnitViewModel_Factory_Factory create(
      Provider<SurveysUseCase> surveysUseCaseProvider, Provider<APIFacade> apiFacadeProvider) {
    return new PopupAdUnitViewModel_Factory_Factory(surveysUseCaseProvider, apiFacadeProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds the dependencies can
   * build a Factory without wrapping them.
   */
  public static PopupAdUnitViewModel.Factory newInstance(SurveysUseCase surveysUseCase,
      APIFacade apiFacade) {
    return new PopupAdUnitViewModel.Factory(surveysUseCase, apiFacade);
  }
}
