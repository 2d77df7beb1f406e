/*
 * Dagger MembersInjector for ConversationListFragment. It holds one Provider per injected field,
 * and injectMembers pulls a value from each and writes it into the fragment. The base fragment's
 * fields (analytics, user manager, Bus, initialization manager) are set first through
 * HsFragment_MembersInjector, followed by the fragment's own apiFacade, bus, conversationItemStore
 * and messageItemStore. The static inject methods assign the public fields directly, which is why
 * those fields are not private.
 */
package com.zenribex.messaging.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.messaging.MainThreadBus;
import com.zenribex.messaging.cache.ConversationItemStore;
import com.zenribex.messaging.cache.MessageItemStore;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  // Feeds the fragment's own MainThreadBus field, while busProvider feeds the base class's Bus
  // field, so the two buses are injected separately.
  private final Provider<MainThreadBus> busProvider2;

  private final Provider<ConversationItemStore> conversationItemStoreProvider;

  private final Provider<MessageItemStore> messageItemStoreProvider;

  public ConversationListFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<MainThreadBus> busProvider2,
      Provider<ConversationItemStore> conversationItemStoreProvider,
      Provider<MessageItemStore> messageItemStoreProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.busProvider2 = busProvider2;
    this.conversationItemStoreProvider = conversationItemStoreProvider;
    this.messageItemStoreProvider = messageItemStoreProvider;
  }

  // Static factory equivalent to the constructor; its arguments follow the same order, with the
  // base-class providers first.
  public static MembersInjector<ConversationListFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<MainThreadBus> busProvider2,
      Provider<ConversationItemStore> conversationItemStoreProvider,
      Provider<MessageItemStore> messageItemStoreProvider) {
    return new ConversationListFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, apiFacadeProvider, busProvider2, conversationItemStoreProvider, messageItemStoreProvider);
  }

  // Each call asks every provider for a value; whether that value is a new or a shared instance
  // depends on the provider's binding.
  @Override
  public void injectMembers(ConversationListFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    // This injectBus is this class's static method writing the MainThreadBus field, not the base
    // injector's injectBus.
    injectBus(instance, busProvider2.get());
    injectConversationItemStore(instance, conversationItemStoreProvider.get());
    injectMessageItemStore(instance, messageItemStoreProvider.get());
  }

  // These static setters each write a single field and can be called on their own.
  public static void injectApiFacade(ConversationListFragment instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectBus(ConversationListFragment instance, MainThreadBus bus) {
    instance.bus = bus;
  }

  public static void injectConversationItemStore(ConversationListFragment instance,
      ConversationItemStore conversationItemStore) {
    instance.conversationItemStore = conversationItemStore;
  }

  public static void injectMessageItemStore(ConversationListFragment instance,
      MessageItemStore messageItemStore) {
    instance.messageItemStore = messageItemStore;
  }
}
