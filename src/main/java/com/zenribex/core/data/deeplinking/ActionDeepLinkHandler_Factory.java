/*
 * Builds ActionDeepLinkHandler instances for Dagger's provider-based injection. Its single
 * UserManagerHelper dependency is resolved through a stored Provider each time get() runs.
 */
package com.zenribex.core.data.deeplinking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionDeepLinkHandler_Factory implements Factory<ActionDeepLinkHandler> {
  private final Provider<UserManagerHelper> userManagerHelperProvider;

  public ActionDeepLinkHandler_Factory(Provider<UserManagerHelper> userManagerHelperProvider) {
    this.userManagerHelperProvider = userManagerHelperProvider;
  }

  @Override
  public ActionDeepLinkHandler get() {
    // Asks the provider for a helper on every call, so whether helpers are shared depends on that
    // provider's scope. A new handler is built each time.
    return newInstance(userManagerHelperProvider.get());
  }

  public static ActionDeepLinkHandler_Factory create(
      Provider<UserManagerHelper> userManagerHelperProvider) {
    return new ActionDeepLinkHandler_Factory(userManagerHelperProvider);
  }

  public static ActionDeepLinkHandler newInstance(UserManagerHelper userManagerHelper) {
    return new ActionDeepLinkHandler(userManagerHelper);
  }
}
