/*
 * Fills the injectable fields of a RecipientCategoryListFragmentAgent through Dagger's
 * MembersInjector contract. Five providers are captured at construction. Each injectMembers call
 * pulls one value from every provider, hands the four base-fragment dependencies to the static
 * setters of HsFragment_MembersInjector, and then sets the use-case field itself. The static
 * create factory and the public constructor build the same object, and the static
 * injectMlsListAccountsUseCase setter can also be called on its own.
 */
package com.zenribex.messaging.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.mlsaccounts.model.MLSListAccountsUseCase;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipientCategoryListFragmentAgent_MembersInjector implements MembersInjector<RecipientCategoryListFragmentAgent> {
  /**
   * Providers are kept instead of values, so each injection asks for its instance at the moment of
   * injection; whether that instance is shared between fragments depends on the provider's
   * binding.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<MLSListAccountsUseCase> mlsListAccountsUseCaseProvider;

  public RecipientCategoryListFragmentAgent_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<MLSListAccountsUseCase> mlsListAccountsUseCaseProvider) {  
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.mlsListAccountsUseCaseProvider = mlsListAccountsUseCaseProvider;
  }

  /**
   * Factory equivalent to the constructor; the providers are passed through in the same order and
   * are not checked for null.
   */
  public static MembersInjector<RecipientCategoryListFragmentAgent> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<MLSListAccountsUseCase> mlsListAccountsUseCaseProvider) {  
    return new RecipientCategoryListFragmentAgent_MembersInjector(
        analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, mlsListAccountsUseCaseProvider);
  }

  @Override
  public void injectMembers(RecipientCategoryListFragmentAgent instance) {
    // The four base-class fields are set first through the shared helper, so the subclass's own
    // field is the last one assigned.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectMlsListAccountsUseCase(instance, mlsListAccountsUseCaseProvider.get());
  }

  /**
   * Writes the package-visible field directly, which only works because this class sits in the
   * fragment's package; a null argument is stored unchanged.
   */
  public static void injectMlsListAccountsUseCase(RecipientCategoryListFragmentAgent instance,
      MLSListAccountsUseCase mlsListAccountsUseCase) {
    instance.mlsListAccountsUseCase = mlsListAccountsUseCase;
  }
}
