/*
 * Sets the userManager field of a NewsFeedReminderShareURLRowView from a Provider of UserManager.
 * create() builds the injector, injectMembers takes one value from the provider per call, and the
 * static injectUserManager assigns a given manager directly.
 */
package com.zenribex.newsfeed.views;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFeedReminderShareURLRowView_MembersInjector implements MembersInjector<NewsFeedReminderShareURLRowView> {
  private final Provider<UserManager> userManagerProvider;

  public NewsFeedReminderShareURLRowView_MembersInjector(
      Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<NewsFeedReminderShareURLRowView> create(
      Provider<UserManager> userManagerProvider) {
    return new NewsFeedReminderShareURLRowView_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(NewsFeedReminderShareURLRowView instance) {
    // The provider is asked for a value each time a view is injected.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(NewsFeedReminderShareURLRowView instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
