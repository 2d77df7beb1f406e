/*
 * Gives a HeaderSectionView its userManager. The provider passed to create or to the constructor
 * is queried once per injectMembers call, and the value is assigned through the static
 * injectUserManager.
 */
package com.zenribex.profile.frontend.views;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderSectionView_MembersInjector implements MembersInjector<HeaderSectionView> {
  private final Provider<UserManager> userManagerProvider;

  public HeaderSectionView_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<HeaderSectionView> create(
      Provider<UserManager> userManagerProvider) {
    return new HeaderSectionView_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(HeaderSectionView instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null from the provider ends up in the field as
   * null.
   */
  public static void injectUserManager(HeaderSectionView instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
