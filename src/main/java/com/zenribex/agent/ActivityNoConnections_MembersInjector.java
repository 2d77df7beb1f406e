/*
 * Sets the activity's injected user manager field from a provider; injectMembers asks the provider
 * for an instance on each call, and the static injectUserManager lets the field be set directly
 * without a provider.
 */
package com.zenribex.agent;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityNoConnections_MembersInjector
    implements MembersInjector<ActivityNoConnections> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityNoConnections_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ActivityNoConnections> create(
      Provider<UserManager> userManagerProvider) {
    return new ActivityNoConnections_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ActivityNoConnections instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ActivityNoConnections instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
