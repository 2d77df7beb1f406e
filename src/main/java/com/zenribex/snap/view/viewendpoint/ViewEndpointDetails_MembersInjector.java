/*
 * Sets the apiFacade field of a ViewEndpointDetails from a provider held since construction. The
 * static injectApiFacade lets a caller assign a value without a provider.
 */
package com.zenribex.snap.view.viewendpoint;

import com.zenribex.core.api.APIFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewEndpointDetails_MembersInjector implements MembersInjector<ViewEndpointDetails> {
  private final Provider<APIFacade> apiFacadeProvider;

  public ViewEndpointDetails_MembersInjector(Provider<APIFacade> apiFacadeProvider) {
    this.apiFacadeProvider = apiFacadeProvider;
  }

  public static MembersInjector<ViewEndpointDetails> create(
      Provider<APIFacade> apiFacadeProvider) {
    return new ViewEndpointDetails_MembersInjector(apiFacadeProvider);
  }

  /**
   * Draws a value from the provider on each call, so injecting twice may assign a different
   * facade.
   */
  @Override
  public void injectMembers(ViewEndpointDetails instance) {
    injectApiFacade(instance, apiFacadeProvider.get());
  }

  public static void injectApiFacade(ViewEndpointDetails instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }
}
