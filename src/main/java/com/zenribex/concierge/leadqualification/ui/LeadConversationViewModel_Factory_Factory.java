/*
 * Supplies LeadConversationViewModel.Factory objects built from a LeadQualificationRepository, a
 * LeadConversationAnalyticsRepository and a UserManagerHelper. The produced type is the nested
 * class LeadConversationViewModel.Factory, distinct from Dagger's Factory interface that this
 * class implements. get() reads all three providers and passes the values to newInstance, which
 * calls the constructor, so each get() returns a new view model factory. The view model itself is
 * not created here; that happens later through the returned factory.
 */
package com.zenribex.concierge.leadqualification.ui;

import com.zenribex.concierge.leadqualification.frontendapi.LeadConversationAnalyticsRepository;
import com.zenribex.concierge.leadqualification.frontendapi.LeadQualificationRepository;
import com.zenribex.core.data.deeplinking.UserManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeadConversationViewModel_Factory_Factory implements Factory<LeadConversationViewModel.Factory> {
  private final Provider<LeadQualificationRepository> repositoryProvider;

  private final Provider<LeadConversationAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<UserManagerHelper> userManagerHelperProvider;

  public LeadConversationViewModel_Factory_Factory(
      Provider<LeadQualificationRepository> repositoryProvider,
      Provider<LeadConversationAnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserManagerHelper> userManagerHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.userManagerHelperProvider = userManagerHelperProvider;
  }

  @Override
  public LeadConversationViewModel.Factory get() {
    // Dependencies are resolved at each call rather than when this object is created, so building
    // it through create() touches no repository or helper.
    return newInstance(repositoryProvider.get(), analyticsRepositoryProvider.get(), userManagerHelperProvider.get());
  }

  public static LeadConversationViewModel_Factory_Factory create(
      Provider<LeadQualificationRepository> repositoryProvider,
      Provider<LeadConversationAnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserManagerHelper> userManagerHelperProvider) {
    // Stores the three providers only; nothing is resolved until get() is called.
    return new LeadConversationViewModel_Factory_Factory(repositoryProvider, analyticsRepositoryProvider, userManagerHelperProvider);
  }

  public static LeadConversationViewModel.Factory newInstance(
      LeadQualificationRepository repository,
      LeadConversationAnalyticsRepository analyticsRepository,
      UserManagerHelper userManagerHelper) {
    // Arguments go to the constructor in the order repository, analytics repository, user manager
    // helper; reordering parameters in the nested Factory's constructor would require the same
    // change here.
    return new LeadConversationViewModel.Factory(repository, analyticsRepository, userManagerHelper);
  }
}
