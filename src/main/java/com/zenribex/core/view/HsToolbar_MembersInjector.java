/*
 * Puts a UserManager into an HsToolbar's package-visible userManager field. injectMembers fetches
 * one value from the provider per call, and injectUserManager lets a caller set a value directly.
 */
package com.zenribex.core.view;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HsToolbar_MembersInjector implements MembersInjector<HsToolbar> {
  private final Provider<UserManager> userManagerProvider;

  public HsToolbar_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<HsToolbar> create(Provider<UserManager> userManagerProvider) {
    return new HsToolbar_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(HsToolbar instance) {
    // Whether each injection gets a shared or a fresh UserManager depends on the component's
    // provider.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(HsToolbar instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
