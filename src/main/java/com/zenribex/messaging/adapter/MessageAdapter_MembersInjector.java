/*
 * Assigns a UserManager taken from a Provider to the package-visible userManager field of a
 * MessageAdapter. injectMembers fetches a value on each call and delegates to the static
 * injectUserManager, which also accepts a UserManager directly.
 */
package com.zenribex.messaging.adapter;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageAdapter_MembersInjector implements MembersInjector<MessageAdapter> {
  private final Provider<UserManager> userManagerProvider;

  public MessageAdapter_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MessageAdapter> create(Provider<UserManager> userManagerProvider) {
    return new MessageAdapter_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(MessageAdapter instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(MessageAdapter instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
