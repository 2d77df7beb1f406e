/*
 * Fills a ConversationsSectionView's userManager and bus fields from two stored providers.
 * injectMembers draws one value from each provider, user manager first and then bus, and passes it
 * to the matching static setter, which writes it straight into the view's field.
 */
package com.zenribex.profile.frontend.views;

import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationsSectionView_MembersInjector implements MembersInjector<ConversationsSectionView> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  public ConversationsSectionView_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider) {
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<ConversationsSectionView> create(
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider) {
    return new ConversationsSectionView_MembersInjector(userManagerProvider, busProvider);
  }

  @Override
  public void injectMembers(ConversationsSectionView instance) {
    // Each call asks the provider again, so whether the view gets a shared or a fresh object
    // depends on how that provider is bound.
    injectUserManager(instance, userManagerProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Callers that already hold a UserManager can use this directly and skip the provider.
   */
  public static void injectUserManager(ConversationsSectionView instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectBus(ConversationsSectionView instance, Bus bus) {
    instance.bus = bus;
  }
}
