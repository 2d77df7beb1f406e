/*
 * Fills the injectable fields of a RecipientConversationsFragment through Dagger's MembersInjector
 * contract. It keeps five providers. Each injectMembers call takes one value from each provider,
 * passes the analytics, user, bus and initialization dependencies to HsFragment_MembersInjector,
 * and sets apiFacade through its own static helper.
 */
package com.zenribex.messaging.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipientConversationsFragment_MembersInjector implements MembersInjector<RecipientConversationsFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  public RecipientConversationsFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider) {  
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
  }

  public static MembersInjector<RecipientConversationsFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider) {  
    // Same result as calling the constructor; the providers are stored as given.
    return new RecipientConversationsFragment_MembersInjector(
        analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, apiFacadeProvider);
  }

  /**
   * The fragment's onCreateView passes apiFacade into its ConversationListAdapter, so this
   * injection has to run before the view is created.
   */
  @Override
  public void injectMembers(RecipientConversationsFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
  }

  /**
   * Writes the package-visible field directly, which requires this class to share the fragment's
   * package; a null value is stored unchanged.
   */
  public static void injectApiFacade(RecipientConversationsFragment instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }
}
