package com.zenribex.ads.listingads3.viewmodel;

import com.zenribex.ads.listingads3.data.PricePointsUseCase;
import com.zenribex.ads.listingads3.data.TrackUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BudgetGuidanceViewModel_BudgetGuidanceViewModelFactory_Factory implements Factory<BudgetGuidanceViewModel.BudgetGuidanceViewModelFactory> {
  private final Provider<PricePointsUseCase> pricePointUseCaseProvider;

  private final Provider<TrackUserUseCase> trackerUserUseCaseProvider;

  public BudgetGuidanceViewModel_BudgetGuidanceViewModelFactory_Factory(
      Provider<PricePointsUseCase> pricePointUseCaseProvider,
      Provider<TrackUserUseCase> trackerUserUseCaseProvider) {
    this.pricePointUseCaseProvider = pricePointUseCaseProvider;
    this.trackerUserUseCaseProvider = trackerUserUseCaseProvider;
  }

  @Override
  public BudgetGuidanceViewModel.BudgetGuidanceViewModelFactory get() {
    return newInstance(pricePointUseCaseProvider.get(), trackerUserUseCaseProvider.get());
  }

  public static BudgetGuidanceViewModel_BudgetGuidanceViewModelFactory_Factory create(
      Provider<PricePointsUseCase> pricePointUseCaseProvider,
      Provider<TrackUserUseCase> trackerUserUseCaseProvider) {
    return new BudgetGuidanceViewModel_BudgetGuidanceViewModelFactory_Factory(pricePointUseCaseProvider, trackerUserUseCaseProvider);
  }

  public static BudgetGuidanceViewModel.BudgetGuidanceViewModelFactory newInstance(
      PricePointsUseCase pricePointUseCase, TrackUserUseCase trackerUserUseCase) {
    return new BudgetGuidanceViewModel.BudgetGuidanceViewModelFactory(pricePointUseCase, trackerUserUseCase);
  }
}
