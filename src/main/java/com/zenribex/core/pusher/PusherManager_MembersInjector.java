/*
 * Assigns PusherManager's injected apiFacade and userManager fields. injectMembers takes the
 * values from its two providers, and the static helpers take values passed in directly, as
 * PusherManager_Factory does after construction.
 */
package com.zenribex.core.pusher;

import com.zenribex.core.api.APIFacade;
import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PusherManager_MembersInjector implements MembersInjector<PusherManager> {
  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<UserManager> userManagerProvider;

  public PusherManager_MembersInjector(
      Provider<APIFacade> apiFacadeProvider, Provider<UserManager> userManagerProvider) {
    this.apiFacadeProvider = apiFacadeProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PusherManager> create(
      Provider<APIFacade> apiFacadeProvider, Provider<UserManager> userManagerProvider) {
    return new PusherManager_MembersInjector(apiFacadeProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PusherManager instance) {
    injectApiFacade(instance, apiFacadeProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly; this works because the class shares PusherManager's package, and
   * userManager is package-private.
   */
  public static void injectApiFacade(PusherManager instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectUserManager(PusherManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
