package com.zenribex.notify.receiver;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationAlarm_MembersInjector implements MembersInjector<NotificationAlarm> {
  private final Provider<UserManager> userManagerProvider;

  public NotificationAlarm_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<NotificationAlarm> create(Provider<UserManager> userManagerProvider) {
    return new NotificationAlarm_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(NotificationAlarm instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(NotificationAlarm instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
