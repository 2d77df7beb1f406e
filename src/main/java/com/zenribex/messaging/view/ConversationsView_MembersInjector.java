/*
 * Dagger members injector for ConversationsView. It holds a provider of UserManager, and on
 * injectMembers it asks the provider for an instance and writes it into the view's package-visible
 * userManager field. The static create and injectUserManager let a component build the injector or
 * set the field directly.
 */
package com.zenribex.messaging.view;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationsView_MembersInjector
implements MembersInjector<ConversationsView> {
  private final Provider<UserManager> userManagerProvider;

  public ConversationsView_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ConversationsView> create(
      Provider<UserManager> userManagerProvider) {
    return new ConversationsView_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ConversationsView instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ConversationsView instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
