/*
 * Assigns a UserManager taken from a Provider to the package-visible userManager field of a
 * ConversationListAdapter. injectMembers pulls a value from the provider on each call and
 * delegates to the static injectUserManager, which callers can also use directly with a
 * UserManager they already hold.
 */
package com.zenribex.messaging.adapter;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListAdapter_MembersInjector implements MembersInjector<ConversationListAdapter> {
  private final Provider<UserManager> userManagerProvider;

  public ConversationListAdapter_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ConversationListAdapter> create(
      Provider<UserManager> userManagerProvider) {
    return new ConversationListAdapter_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ConversationListAdapter instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ConversationListAdapter instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
