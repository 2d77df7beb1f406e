/*
 * Builds LeadConversationAnalyticsRepository objects from an AnalyticsRepoHelper and a String
 * passed as utmMedium, each supplied by a Provider. get() reads both providers on every call and
 * hands the values to newInstance, which runs the constructor, so each call yields a new
 * repository.
 */
package com.zenribex.concierge.leadqualification.frontendapi;

import com.zenribex.common.api.AnalyticsRepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeadConversationAnalyticsRepository_Factory implements Factory<LeadConversationAnalyticsRepository> {
  private final Provider<AnalyticsRepoHelper> repoHelperProvider;

  // Whatever String this provider returns at get() time goes unchanged into the utmMedium
  // constructor argument.
  private final Provider<String> utmMediumProvider;

  public LeadConversationAnalyticsRepository_Factory(
      Provider<AnalyticsRepoHelper> repoHelperProvider, Provider<String> utmMediumProvider) {
    this.repoHelperProvider = repoHelperProvider;
    this.utmMediumProvider = utmMediumProvider;
  }

  @Override
  public LeadConversationAnalyticsRepository get() {
    return newInstance(repoHelperProvider.get(), utmMediumProvider.get());
  }

  public static LeadConversationAnalyticsRepository_Factory create(
      Provider<AnalyticsRepoHelper> repoHelperProvider, Provider<String> utmMediumProvider) {
    return new LeadConversationAnalyticsRepository_Factory(repoHelperProvider, utmMediumProvider);
  }

  // Builds a repository directly from values the caller already holds, bypassing the providers.
  public static LeadConversationAnalyticsRepository newInstance(AnalyticsRepoHelper repoHelper,
      String utmMedium) {
    return new LeadConversationAnalyticsRepository(repoHelper, utmMedium);
  }
}
