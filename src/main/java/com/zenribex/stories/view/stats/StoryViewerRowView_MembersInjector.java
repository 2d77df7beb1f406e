/*
 * Fills the APIFacade and UserManager fields of a StoryViewerRowView. injectMembers fetches a
 * value from each Provider and routes it through the matching static inject method. Those two
 * static methods are the only places in this class where the fields are written, and they can also
 * be called directly with values already in hand.
 */
package com.zenribex.stories.view.stats;

import com.zenribex.core.api.APIFacade;
import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryViewerRowView_MembersInjector implements MembersInjector<StoryViewerRowView> {
  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<UserManager> userManagerProvider;

  public StoryViewerRowView_MembersInjector(Provider<APIFacade> apiFacadeProvider,
      Provider<UserManager> userManagerProvider) {
    this.apiFacadeProvider = apiFacadeProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<StoryViewerRowView> create(
      Provider<APIFacade> apiFacadeProvider, Provider<UserManager> userManagerProvider) {
    return new StoryViewerRowView_MembersInjector(apiFacadeProvider, userManagerProvider);}

  @Override
  public void injectMembers(StoryViewerRowView instance) {
    // The facade is set before the user manager, and each call asks both Providers again.
    injectApiFacade(instance, apiFacadeProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectApiFacade(StoryViewerRowView instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectUserManager(StoryViewerRowView instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
