/*
 * Builds ListingDetailStore instances for Dagger from providers of its three dependencies. create
 * only wraps the providers. get reads a Bus, an APIFacade and a UserManager from them and hands
 * these to newInstance, which calls the injected constructor directly. Each call to get builds a
 * new store.
 */
package com.zenribex.snap.cache;

import com.zenribex.core.api.APIFacade;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingDetailStore_Factory implements Factory<ListingDetailStore> {
  private final Provider<Bus> busProvider;
  private final Provider<APIFacade> apiFacadeProvider;
  private final Provider<UserManager> userManagerProvider;

  public ListingDetailStore_Factory(Provider<Bus> busProvider, Provider<APIFacade> apiFacadeProvider, Provider<UserManager> userManagerProvider) {  
    this.busProvider = busProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ListingDetailStore get() {  
    // The providers are read at the moment get is called, not when the factory is created.
    return newInstance(busProvider.get(), apiFacadeProvider.get(), userManagerProvider.get());
  }

  public static ListingDetailStore_Factory create(Provider<Bus> busProvider, Provider<APIFacade> apiFacadeProvider, Provider<UserManager> userManagerProvider) {
    return new ListingDetailStore_Factory(busProvider, apiFacadeProvider, userManagerProvider);
  }

  public static ListingDetailStore newInstance(Bus bus, APIFacade apiFacade, UserManager userManager) {
    return new ListingDetailStore(bus, apiFacade, userManager);
  }
}
