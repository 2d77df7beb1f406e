/*
 * Fills an agent clients fragment's injected fields from providers: first the four members
 * declared by its base fragment, through that base's injector, then its own api facade, url
 * builder and user manager. The fragment declares its own userManager field, distinct from the one
 * its base receives, so two separate user manager providers are held and each is asked once per
 * injection.
 */
package com.zenribex.agent;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentClientsFragment_MembersInjector implements MembersInjector<AgentClientsFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  /**
   * Feeds the fragment's own userManager field; userManagerProvider feeds the base class field of
   * the same name.
   */
  private final Provider<UserManager> ownUserManagerProvider;

  public AgentClientsFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<UrlBuilder> urlBuilderProvider,
      Provider<UserManager> ownUserManagerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.ownUserManagerProvider = ownUserManagerProvider;
  }

  /**
   * Static factory taking the same seven providers, in the same order, as the constructor.
   */
  public static MembersInjector<AgentClientsFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<UrlBuilder> urlBuilderProvider,
      Provider<UserManager> ownUserManagerProvider) {
    return new AgentClientsFragment_MembersInjector(analyticsUtilProvider, userManagerProvider,
        busProvider, initializationManagerProvider, apiFacadeProvider, urlBuilderProvider,
        ownUserManagerProvider);
  }

  @Override
  public void injectMembers(AgentClientsFragment instance) {
    // Base-class members are set before the subclass's own, so the inherited fields are already in
    // place when the fragment's fields are set.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    injectUrlBuilder(instance, urlBuilderProvider.get());
    injectUserManager(instance, ownUserManagerProvider.get());
  }

  /**
   * Each static injector writes one field directly, so a caller can set a single member without a
   * provider.
   */
  public static void injectApiFacade(AgentClientsFragment instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectUrlBuilder(AgentClientsFragment instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }

  /**
   * Assigns through the AgentClientsFragment type, which resolves to the field declared in that
   * class and hides the base class field.
   */
  public static void injectUserManager(AgentClientsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
