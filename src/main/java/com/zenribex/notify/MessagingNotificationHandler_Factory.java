/*
 * Produces a MessagingNotificationHandler on demand. get() asks the provider for an APIFacade at
 * that moment and builds a new handler through newInstance(), which callers can also use directly
 * when they already hold a facade.
 */
package com.zenribex.notify;

import com.zenribex.core.api.APIFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingNotificationHandler_Factory implements Factory<MessagingNotificationHandler> {
  private final Provider<APIFacade> apiFacadeProvider;

  public MessagingNotificationHandler_Factory(Provider<APIFacade> apiFacadeProvider) {
    this.apiFacadeProvider = apiFacadeProvider;
  }

  @Override
  public MessagingNotificationHandler get() {
    return newInstance(apiFacadeProvider.get());
  }

  public static MessagingNotificationHandler_Factory create(Provider<APIFacade> apiFacadeProvider) {
    return new MessagingNotificationHandler_Factory(apiFacadeProvider);
  }

  public static MessagingNotificationHandler newInstance(
      APIFacade apiFacade) {
    return new MessagingNotificationHandler(apiFacade);
  }
}
