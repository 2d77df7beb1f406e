/*
 * Dagger members injector that fills ViewEndpointHistory's apiFacade and userManager fields from
 * their providers. injectMembers fetches from both providers on each call, while the static inject
 * methods set one field directly from a given value.
 */
package com.zenribex.snap.view.viewendpoint;

import com.zenribex.core.api.APIFacade;
import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewEndpointHistory_MembersInjector implements MembersInjector<ViewEndpointHistory> {
  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<UserManager> userManagerProvider;

  public ViewEndpointHistory_MembersInjector(
      Provider<APIFacade> apiFacadeProvider, Provider<UserManager> userManagerProvider) {
    this.apiFacadeProvider = apiFacadeProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ViewEndpointHistory> create(Provider<APIFacade> apiFacadeProvider, Provider<UserManager> userManagerProvider) {
    return new ViewEndpointHistory_MembersInjector(apiFacadeProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ViewEndpointHistory instance) {
    // Each get may return a new or shared instance, depending on how the provider is scoped.
    injectApiFacade(instance, apiFacadeProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectApiFacade(ViewEndpointHistory instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectUserManager(ViewEndpointHistory instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
