/*
 * Dagger members injector that sets the userManager field of a ViewEndpointLeadGen. The
 * constructor and create store a Provider, and injectMembers asks it for a UserManager on each
 * call. It passes that value to the static injectUserManager, which assigns the field directly.
 */
package com.zenribex.snap.view.viewendpoint;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewEndpointLeadGen_MembersInjector implements MembersInjector<ViewEndpointLeadGen> {
  private final Provider<UserManager> userManagerProvider;

  public ViewEndpointLeadGen_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ViewEndpointLeadGen> create(
      Provider<UserManager> userManagerProvider) {
    return new ViewEndpointLeadGen_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ViewEndpointLeadGen instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ViewEndpointLeadGen instance, UserManager userManager) {
    // This is a direct write to the field, so the field cannot be private.
    instance.userManager = userManager;
  }
}
