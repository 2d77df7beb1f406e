/*
 * Dagger factory that builds LeadPageUseCase around a LeadPageService; get() fetches the service
 * from its provider on every call and wraps it in a new use case.
 */
package com.zenribex.core.api;

import com.zenribex.core.api.service.LeadPageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadPageUseCase_Factory implements Factory<LeadPageUseCase> {
  private final Provider<LeadPageService> leadPageServiceProvider;

  public LeadPageUseCase_Factory(Provider<LeadPageService> leadPageServiceProvider) {
    this.leadPageServiceProvider = leadPageServiceProvider;
  }

  @Override
  public LeadPageUseCase get() {
    return newInstance(leadPageServiceProvider.get());
  }

  public static LeadPageUseCase_Factory create(
      Provider<LeadPageService> leadPageServiceProvider) {
    return new LeadPageUseCase_Factory(leadPageServiceProvider);
  }

  /**
   * Builds the use case from a service the caller already has, without a provider.
   */
  public static LeadPageUseCase newInstance(LeadPageService leadPageService) {
    return new LeadPageUseCase(leadPageService);
  }
}
