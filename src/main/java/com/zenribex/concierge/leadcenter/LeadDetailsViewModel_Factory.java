/*
 * Builds LeadDetailsViewModel instances for Dagger from four providers: the lead repository, the
 * analytics repository, the SavedStateHandle and the main CoroutineDispatcher. The constructor or
 * create() captures the providers, and each get() pulls one value from every provider and passes
 * them to newInstance. newInstance calls the view model constructor directly, so its argument
 * order must match that constructor.
 */
package com.zenribex.concierge.leadcenter;

import androidx.lifecycle.SavedStateHandle;

import com.zenribex.concierge.leadcenter.respositories.LeadCenterRepository;
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeadDetailsViewModel_Factory implements Factory<LeadDetailsViewModel> {
  private final Provider<LeadCenterRepository> leadsRepositoryProvider;

  private final Provider<ConciergeAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public LeadDetailsViewModel_Factory(Provider<LeadCenterRepository> leadsRepositoryProvider,
      Provider<ConciergeAnalyticsRepository> analyticsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.leadsRepositoryProvider = leadsRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public LeadDetailsViewModel get() {
    // Each call reads every provider again and returns a new view model. Whether the dependencies
    // are shared between calls depends on how the providers are scoped, not on this class.
    return newInstance(leadsRepositoryProvider.get(), analyticsRepositoryProvider.get(), savedStateHandleProvider.get(), mainDispatcherProvider.get());
  }

  public static LeadDetailsViewModel_Factory create(
      Provider<LeadCenterRepository> leadsRepositoryProvider,
      Provider<ConciergeAnalyticsRepository> analyticsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new LeadDetailsViewModel_Factory(leadsRepositoryProvider, analyticsRepositoryProvider, savedStateHandleProvider, mainDispatcherProvider);
  }

  // Takes ready-made dependencies instead of providers, so a caller that already holds them skips
  // the provider lookups.
  public static LeadDetailsViewModel newInstance(LeadCenterRepository leadsRepository,
      ConciergeAnalyticsRepository analyticsRepository, SavedStateHandle savedStateHandle,
      CoroutineDispatcher mainDispatcher) {
    return new LeadDetailsViewModel(leadsRepository, analyticsRepository, savedStateHandle, mainDispatcher);
  }
}
