/*
 * Gives a MyShortcutsSectionView its userManager. create wraps the provider in a new injector, and
 * each injectMembers call fetches a UserManager from that provider and assigns it through the
 * static setter below.
 */
package com.zenribex.profile.frontend.views;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyShortcutsSectionView_MembersInjector implements MembersInjector<MyShortcutsSectionView> {
  private final Provider<UserManager> userManagerProvider;

  public MyShortcutsSectionView_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MyShortcutsSectionView> create(
      Provider<UserManager> userManagerProvider) {
    return new MyShortcutsSectionView_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(MyShortcutsSectionView instance) {
    // A new get per call, so injecting two views may or may not share one manager, depending on
    // the provider.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(MyShortcutsSectionView instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
