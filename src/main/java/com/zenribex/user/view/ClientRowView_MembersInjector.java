/*
 * Sets the userManager field of a ClientRowView from a UserManager provider, with the provider
 * captured once at construction.
 */
package com.zenribex.user.view;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientRowView_MembersInjector implements MembersInjector<ClientRowView> {
  private final Provider<UserManager> userManagerProvider;

  public ClientRowView_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ClientRowView> create(Provider<UserManager> userManagerProvider) {
    return new ClientRowView_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ClientRowView instance) {
    // Asks the provider for a UserManager on every call and hands it to the static
    // injectUserManager, which assigns the field directly, so the field cannot be private.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ClientRowView instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
