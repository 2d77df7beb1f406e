/*
 * Sets AboutSectionView's userManager field when Dagger injects the view. injectMembers takes one
 * UserManager from the provider per call and passes it to the static injectUserManager, which can
 * also be called directly.
 */
package com.zenribex.profile.frontend.views;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutSectionView_MembersInjector implements MembersInjector<AboutSectionView> {
  private final Provider<UserManager> userManagerProvider;

  public AboutSectionView_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AboutSectionView> create(
      Provider<UserManager> userManagerProvider) {
    return new AboutSectionView_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(AboutSectionView instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(AboutSectionView instance, UserManager userManager) {
    // This is a plain field write, so userManager must be visible to this package rather than
    // private.
    instance.userManager = userManager;
  }
}
