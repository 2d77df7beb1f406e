/*
 * Dagger members injector that fills the apiFacade and userManager fields of a
 * ViewEndpointRelatedAgents. The two Providers passed to the constructor or to create are each
 * queried once per injectMembers call, apiFacade first. Each result is assigned through its own
 * static inject method, which writes the field directly.
 */
package com.zenribex.snap.view.viewendpoint;

import com.zenribex.core.api.APIFacade;
import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewEndpointRelatedAgents_MembersInjector implements MembersInjector<ViewEndpointRelatedAgents> {
  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<UserManager> userManagerProvider;

  public ViewEndpointRelatedAgents_MembersInjector(Provider<APIFacade> apiFacadeProvider,
      Provider<UserManager> userManagerProvider) {
    this.apiFacadeProvider = apiFacadeProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ViewEndpointRelatedAgents> create(
      Provider<APIFacade> apiFacadeProvider, Provider<UserManager> userManagerProvider) {
    return new ViewEndpointRelatedAgents_MembersInjector(apiFacadeProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ViewEndpointRelatedAgents instance) {
    // A fresh get is made on every injection, so whether instances are shared depends on the
    // providers' bindings.
    injectApiFacade(instance, apiFacadeProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectApiFacade(ViewEndpointRelatedAgents instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectUserManager(ViewEndpointRelatedAgents instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
