package com.zenribex.notify.firebase;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.data.deeplinking.DeepLinkManager;
import com.zenribex.messaging.MainThreadBus;
import com.zenribex.notify.MessagingNotificationHandler;
import com.zenribex.user.UserManager;
import com.zenribex.util.AppCoroutineScope;
import com.zenribex.util.DefaultCoroutineDispatcher;
import com.zenribex.util.MainCoroutineDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class FcmMessagingService_MembersInjector implements MembersInjector<FcmMessagingService> {
  private final Provider<MessagingNotificationHandler> messagingNotificationHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<MainThreadBus> busProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  public FcmMessagingService_MembersInjector(Provider<MessagingNotificationHandler> messagingNotificationHandlerProvider, Provider<UserManager> userManagerProvider, Provider<DeepLinkManager> deepLinkManagerProvider, Provider<InitializationManager> initializationManagerProvider, Provider<MainThreadBus> busProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<CoroutineScope> scopeProvider, Provider<APIFacade> apiFacadeProvider) {
    this.messagingNotificationHandlerProvider = messagingNotificationHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.busProvider = busProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.apiFacadeProvider = apiFacadeProvider;
  }

  public static MembersInjector<FcmMessagingService> create(Provider<MessagingNotificationHandler> messagingNotificationHandlerProvider, Provider<UserManager> userManagerProvider, Provider<DeepLinkManager> deepLinkManagerProvider, Provider<InitializationManager> initializationManagerProvider, Provider<MainThreadBus> busProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<CoroutineScope> scopeProvider, Provider<APIFacade> apiFacadeProvider) {
    return new FcmMessagingService_MembersInjector(messagingNotificationHandlerProvider, userManagerProvider, deepLinkManagerProvider, initializationManagerProvider, busProvider, defaultDispatcherProvider, mainDispatcherProvider, scopeProvider, apiFacadeProvider);
  }

  @Override
  public void injectMembers(FcmMessagingService instance) {
    injectMessagingNotificationHandler(instance, messagingNotificationHandlerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectInitializationManager(instance, initializationManagerProvider.get());
    injectBus(instance, busProvider.get());
    injectDefaultDispatcher(instance, defaultDispatcherProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectScope(instance, scopeProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
  }

  public static void injectMessagingNotificationHandler(FcmMessagingService instance, MessagingNotificationHandler messagingNotificationHandler) {
    instance.messagingNotificationHandler = messagingNotificationHandler;
  }

  public static void injectUserManager(FcmMessagingService instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDeepLinkManager(FcmMessagingService instance, DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  public static void injectInitializationManager(FcmMessagingService instance, InitializationManager initializationManager) {
    instance.initializationManager = initializationManager;
  }

  public static void injectBus(FcmMessagingService instance, MainThreadBus bus) {
    instance.bus = bus;
  }

  @DefaultCoroutineDispatcher
  public static void injectDefaultDispatcher(FcmMessagingService instance, CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }

  @MainCoroutineDispatcher
  public static void injectMainDispatcher(FcmMessagingService instance, CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  @AppCoroutineScope
  public static void injectScope(FcmMessagingService instance, CoroutineScope scope) {
    instance.scope = scope;
  }

  public static void injectApiFacade(FcmMessagingService instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }
}
