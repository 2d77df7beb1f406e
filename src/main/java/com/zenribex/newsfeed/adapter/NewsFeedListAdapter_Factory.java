/*
 * Builds NewsFeedListAdapter instances for Dagger from four providers, one for each constructor
 * argument. get() draws a value from every provider at call time, so each call yields a new
 * adapter built from whatever the providers then supply.
 */
package com.zenribex.newsfeed.adapter;

import android.content.res.Resources;

import com.zenribex.core.api.APIFacade;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class NewsFeedListAdapter_Factory implements Factory<NewsFeedListAdapter> {
  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public NewsFeedListAdapter_Factory(Provider<APIFacade> apiFacadeProvider,
      Provider<Bus> busProvider, Provider<UserManager> userManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.apiFacadeProvider = apiFacadeProvider;
    this.busProvider = busProvider;
    this.userManagerProvider = userManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // The provider values are passed in the same order as the adapter's constructor parameters:
  // facade, bus, user manager, then resources.
  @Override
  public NewsFeedListAdapter get() {
    return newInstance(apiFacadeProvider.get(), busProvider.get(), userManagerProvider.get(), resourcesProvider.get());
  }

  // Stores the providers without calling any of them.
  public static NewsFeedListAdapter_Factory create(Provider<APIFacade> apiFacadeProvider,
      Provider<Bus> busProvider, Provider<UserManager> userManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new NewsFeedListAdapter_Factory(apiFacadeProvider, busProvider, userManagerProvider, resourcesProvider);
  }

  // Builds an adapter directly from ready values, without going through the providers.
  public static NewsFeedListAdapter newInstance(APIFacade apiFacade, Bus bus,
      UserManager userManager, Resources resources) {
    return new NewsFeedListAdapter(apiFacade, bus, userManager, resources);
  }
}
