/*
 * Builds PusherManager instances for Dagger. get() passes the values of five providers to the
 * constructor, then overwrites the apiFacade and userManager fields through
 * PusherManager_MembersInjector with values from two more providers. Each get() call constructs a
 * new object; scoping to one instance is not done here.
 */
package com.zenribex.core.pusher;

import android.content.Context;

import com.zenribex.core.api.APIFacade;
import com.zenribex.notify.MessagingNotificationHandler;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PusherManager_Factory implements Factory<PusherManager> {
  private final Provider<Bus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MessagingNotificationHandler>
      messagingNotificationHandlerProvider;

  /**
   * Providers used for field injection; their values replace the ones given to the constructor.
   */
  private final Provider<APIFacade> membersApiFacadeProvider;

  private final Provider<UserManager> membersUserManagerProvider;

  public PusherManager_Factory(
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MessagingNotificationHandler> messagingNotificationHandlerProvider,
      Provider<APIFacade> membersApiFacadeProvider,
      Provider<UserManager> membersUserManagerProvider) {
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.userManagerProvider = userManagerProvider;
    this.messagingNotificationHandlerProvider = messagingNotificationHandlerProvider;
    this.membersApiFacadeProvider = membersApiFacadeProvider;
    this.membersUserManagerProvider = membersUserManagerProvider;
  }

  /**
   * The constructor runs first and the fields are set after it, so the final apiFacade and
   * userManager come from the members providers.
   */
  @Override
  public PusherManager get() {
    PusherManager instance = newInstance(
        busProvider.get(),
        contextProvider.get(),
        apiFacadeProvider.get(),
        userManagerProvider.get(),
        messagingNotificationHandlerProvider.get());
    PusherManager_MembersInjector.injectApiFacade(instance, membersApiFacadeProvider.get());
    PusherManager_MembersInjector.injectUserManager(instance, membersUserManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the seven providers without calling any of them; nothing is built until get().
   */
  public static PusherManager_Factory create(
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MessagingNotificationHandler> messagingNotificationHandlerProvider,
      Provider<APIFacade> membersApiFacadeProvider,
      Provider<UserManager> membersUserManagerProvider) {
    return new PusherManager_Factory(
        busProvider,
        contextProvider,
        apiFacadeProvider,
        userManagerProvider,
        messagingNotificationHandlerProvider,
        membersApiFacadeProvider,
        membersUserManagerProvider);
  }

  /**
   * Constructs directly with no field injection, so the fields keep the values passed to the
   * constructor.
   */
  public static PusherManager newInstance(
      Bus bus,
      Context context,
      APIFacade apiFacade,
      UserManager userManager,
      MessagingNotificationHandler messagingNotificationHandler) {
    return new PusherManager(
        bus, context, apiFacade, userManager, messagingNotificationHandler);
  }
}
