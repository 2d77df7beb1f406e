/*
 * Supplies ConciergeSpecialsViewModel.Factory objects built from a subscription concierge
 * repository and a concierge analytics repository. get() resolves both providers on each call and
 * forwards them through newInstance, which is the only caller of the Factory constructor. create()
 * is a static wrapper over this class's constructor. The result is itself a factory, which
 * ConciergeSpecialsFragment_MembersInjector stores into the fragment's viewModelFactory field.
 */
package com.zenribex.concierge.pos;

import com.zenribex.concierge.SubscriptionConciergeRepository;
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConciergeSpecialsViewModel_Factory_Factory implements Factory<ConciergeSpecialsViewModel.Factory> {
  private final Provider<SubscriptionConciergeRepository> conciergeRepositoryProvider;

  private final Provider<ConciergeAnalyticsRepository> analyticsRepositoryProvider;

  public ConciergeSpecialsViewModel_Factory_Factory(
      Provider<SubscriptionConciergeRepository> conciergeRepositoryProvider,
      Provider<ConciergeAnalyticsRepository> analyticsRepositoryProvider) {this.conciergeRepositoryProvider = conciergeRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider; }

  @Override
  public ConciergeSpecialsViewModel.Factory get() {
    return newInstance(conciergeRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static ConciergeSpecialsViewModel_Factory_Factory create(
      Provider<SubscriptionConciergeRepository> conciergeRepositoryProvider,
      Provider<ConciergeAnalyticsRepository> analyticsRepositoryProvider) {
    return new ConciergeSpecialsViewModel_Factory_Factory(conciergeRepositoryProvider, analyticsRepositoryProvider);
  }

  public static ConciergeSpecialsViewModel.Factory newInstance(
      SubscriptionConciergeRepository conciergeRepository,
      ConciergeAnalyticsRepository analyticsRepository) {
    return new ConciergeSpecialsViewModel.Factory(conciergeRepository, analyticsRepository);
  }
}
