/*
 * Supplies WebViewDeepLinkHandler instances to Dagger, resolving its single UserManagerHelper
 * dependency through a Provider on each get().
 */
package com.zenribex.core.data.deeplinking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewDeepLinkHandler_Factory implements Factory<WebViewDeepLinkHandler> {
  private final Provider<UserManagerHelper> userManagerHelperProvider;

  public WebViewDeepLinkHandler_Factory(Provider<UserManagerHelper> userManagerHelperProvider) {
    this.userManagerHelperProvider = userManagerHelperProvider;
  }

  @Override
  public WebViewDeepLinkHandler get() {
    return newInstance(userManagerHelperProvider.get());
  }

  public static WebViewDeepLinkHandler_Factory create(
      Provider<UserManagerHelper> userManagerHelperProvider) {
    return new WebViewDeepLinkHandler_Factory(userManagerHelperProvider);
  }

  /**
   * Calls the constructor directly and is usable when a UserManagerHelper is already at hand.
   * create() instead wraps a Provider for later get() calls.
   */
  public static WebViewDeepLinkHandler newInstance(UserManagerHelper userManagerHelper) {
    return new WebViewDeepLinkHandler(userManagerHelper);
  }
}
