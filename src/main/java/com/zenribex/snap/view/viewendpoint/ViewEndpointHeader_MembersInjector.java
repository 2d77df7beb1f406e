/*
 * Fills the @Inject apiFacade field of a ViewEndpointHeader for Dagger: create wraps a Provider,
 * and injectMembers takes one APIFacade from it on each call and assigns it through
 * injectApiFacade, which writes the package-visible field directly.
 */
package com.zenribex.snap.view.viewendpoint;

import com.zenribex.core.api.APIFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewEndpointHeader_MembersInjector implements MembersInjector<ViewEndpointHeader> {
  private final Provider<APIFacade> apiFacadeProvider;

  public ViewEndpointHeader_MembersInjector(Provider<APIFacade> apiFacadeProvider) {
    this.apiFacadeProvider = apiFacadeProvider;
  }

  public static MembersInjector<ViewEndpointHeader> create(Provider<APIFacade> apiFacadeProvider) {
    return new ViewEndpointHeader_MembersInjector(apiFacadeProvider);
  }

  @Override
  public void injectMembers(ViewEndpointHeader instance) {
    injectApiFacade(instance, apiFacadeProvider.get());
  }

  public static void injectApiFacade(ViewEndpointHeader instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }
}
