/*
 * Dagger MembersInjector for CommentRow: each injectMembers call takes one UserManager from the
 * provider and assigns it straight to the row's package-visible userManager field.
 */
package com.zenribex.snap.view;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentRow_MembersInjector implements MembersInjector<CommentRow> {
  private final Provider<UserManager> userManagerProvider;

  public CommentRow_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CommentRow> create(Provider<UserManager> userManagerProvider) {
    return new CommentRow_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CommentRow instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(CommentRow instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
