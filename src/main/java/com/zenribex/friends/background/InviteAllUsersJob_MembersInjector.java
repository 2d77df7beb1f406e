/*
 * A Dagger members injector that gives InviteAllUsersJob its API facade. injectMembers reads the
 * provider on every call and passes the value to the static injectApiFacade, which writes the
 * job's field directly.
 */
package com.zenribex.friends.background;

import com.zenribex.core.api.APIFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteAllUsersJob_MembersInjector implements MembersInjector<InviteAllUsersJob> {
  private final Provider<APIFacade> apiFacadeProvider;

  public InviteAllUsersJob_MembersInjector(Provider<APIFacade> apiFacadeProvider) {
    this.apiFacadeProvider = apiFacadeProvider;
  }

  public static MembersInjector<InviteAllUsersJob> create(Provider<APIFacade> apiFacadeProvider) {
    return new InviteAllUsersJob_MembersInjector(apiFacadeProvider);
  }

  @Override
  public void injectMembers(InviteAllUsersJob instance) {
    injectApiFacade(instance, apiFacadeProvider.get());
  }

  /**
   * Direct assignment means InviteAllUsersJob.apiFacade must stay visible within
   * com.zenribex.friends.background.
   */
  public static void injectApiFacade(InviteAllUsersJob instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }
}
