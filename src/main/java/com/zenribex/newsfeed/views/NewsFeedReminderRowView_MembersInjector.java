/*
 * Sets the userManager field of a NewsFeedReminderRowView from a Provider of UserManager. It is
 * built through create() and applied through injectMembers, and the static setter is available for
 * assigning the field directly.
 */
package com.zenribex.newsfeed.views;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFeedReminderRowView_MembersInjector implements MembersInjector<NewsFeedReminderRowView> {
  private final Provider<UserManager> userManagerProvider;

  public NewsFeedReminderRowView_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<NewsFeedReminderRowView> create(
      Provider<UserManager> userManagerProvider) {
    return new NewsFeedReminderRowView_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(NewsFeedReminderRowView instance) {
    // Calls the provider again on every injection, so whether views share one manager depends on
    // the provider's scope.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(NewsFeedReminderRowView instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
