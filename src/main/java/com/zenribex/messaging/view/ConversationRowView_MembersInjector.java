/*
 * Dagger members injector for ConversationRowView. It holds a provider of UserManager, and on
 * injectMembers it asks the provider for an instance and writes it into the view's package-visible
 * userManager field. The static create and injectUserManager let a component build the injector or
 * set the field directly.
 */
package com.zenribex.messaging.view;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationRowView_MembersInjector
implements MembersInjector<ConversationRowView> {
  private final Provider<UserManager> userManagerProvider;

  public ConversationRowView_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ConversationRowView> create(
      Provider<UserManager> userManagerProvider) {
    return new ConversationRowView_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ConversationRowView instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ConversationRowView instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
