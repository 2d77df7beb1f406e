/*
 * Supplies the userManager field of ViewEndpointSignInBanner: injectMembers pulls a UserManager
 * from the stored Provider on each call and assigns it directly, so the banner's field must stay
 * non-private.
 */
package com.zenribex.snap.view.viewendpoint;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewEndpointSignInBanner_MembersInjector implements MembersInjector<ViewEndpointSignInBanner> {
  private final Provider<UserManager> userManagerProvider;

  public ViewEndpointSignInBanner_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ViewEndpointSignInBanner> create(
      Provider<UserManager> userManagerProvider) {
    return new ViewEndpointSignInBanner_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ViewEndpointSignInBanner instance) {
    // Each injection asks the provider anew; whether that yields a shared instance depends on how
    // the provider is bound.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ViewEndpointSignInBanner instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
