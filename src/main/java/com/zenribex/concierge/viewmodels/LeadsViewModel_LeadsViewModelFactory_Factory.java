/*
 * Supplies LeadsViewModelFactory objects from four providers: a LeadCenterRepository, a
 * ConciergeAnalyticsRepository and two CoroutineDispatchers. get resolves all four and passes them
 * to newInstance, which calls the factory's constructor with the arguments in the same order.
 * create wraps the providers in a new instance of this class.
 */
package com.zenribex.concierge.viewmodels;

import com.zenribex.concierge.leadcenter.respositories.LeadCenterRepository;
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LeadsViewModel_LeadsViewModelFactory_Factory implements Factory<LeadsViewModel.LeadsViewModelFactory> {
  private final Provider<LeadCenterRepository> leadsRepositoryProvider;

  private final Provider<ConciergeAnalyticsRepository> analyticsRepositoryProvider;

  /**
   * ioDispatcherProvider and mainDispatcherProvider share the type Provider<CoroutineDispatcher>,
   * so the compiler cannot catch them being swapped. The constructor, create and newInstance all
   * take the I/O dispatcher third and the main dispatcher fourth.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public LeadsViewModel_LeadsViewModelFactory_Factory(
      Provider<LeadCenterRepository> leadsRepositoryProvider,
      Provider<ConciergeAnalyticsRepository> analyticsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.leadsRepositoryProvider = leadsRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public LeadsViewModel.LeadsViewModelFactory get() {
    // Queries the four providers left to right and builds a new factory on every call.
    return newInstance(leadsRepositoryProvider.get(), analyticsRepositoryProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static LeadsViewModel_LeadsViewModelFactory_Factory create(
      Provider<LeadCenterRepository> leadsRepositoryProvider,
      Provider<ConciergeAnalyticsRepository> analyticsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new LeadsViewModel_LeadsViewModelFactory_Factory(leadsRepositoryProvider, analyticsRepositoryProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Takes resolved values rather than providers. The two dispatcher arguments again depend on
   * position alone.
   */
  public static LeadsViewModel.LeadsViewModelFactory newInstance(
      LeadCenterRepository leadsRepository, ConciergeAnalyticsRepository analyticsRepository,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new LeadsViewModel.LeadsViewModelFactory(leadsRepository, analyticsRepository, ioDispatcher, mainDispatcher);
  }
}
