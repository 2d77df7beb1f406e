/*
 * Fills ExploreSummaryView.userManager from a Provider, asking the provider for a value on each
 * injectMembers call and writing it straight into the field.
 */
package com.zenribex.explore.view;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreSummaryView_MembersInjector
    implements MembersInjector<ExploreSummaryView> {
  private final Provider<UserManager> userManagerProvider;

  public ExploreSummaryView_MembersInjector(
      Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ExploreSummaryView> create(
      Provider<UserManager> userManagerProvider) {
    return new ExploreSummaryView_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ExploreSummaryView instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly, which needs it to be non-private and in this package.
   */
  public static void injectUserManager(ExploreSummaryView instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
