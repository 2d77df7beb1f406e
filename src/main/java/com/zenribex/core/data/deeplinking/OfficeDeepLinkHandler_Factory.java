/*
 * Supplies OfficeDeepLinkHandler instances to Dagger, pulling a UserManager from the stored
 * Provider each time get() is called.
 */
package com.zenribex.core.data.deeplinking;

import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficeDeepLinkHandler_Factory implements Factory<OfficeDeepLinkHandler> {
  private final Provider<UserManager> userManagerProvider;

  public OfficeDeepLinkHandler_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public OfficeDeepLinkHandler get() {
    // A fresh handler is constructed on each call. Whether the UserManager is shared depends on
    // how the provider is scoped.
    return newInstance(userManagerProvider.get());
  }

  public static OfficeDeepLinkHandler_Factory create(Provider<UserManager> userManagerProvider) {
    return new OfficeDeepLinkHandler_Factory(userManagerProvider);
  }

  public static OfficeDeepLinkHandler newInstance(UserManager userManager) {
    return new OfficeDeepLinkHandler(userManager);
  }
}
