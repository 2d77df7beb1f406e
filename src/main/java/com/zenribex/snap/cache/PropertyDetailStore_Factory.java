/*
 * Dagger factory for PropertyDetailStore, holding providers for the bus, API facade and user
 * manager. create wraps these providers in a factory. get draws one instance from each provider
 * and passes them to newInstance, which calls the injected constructor, so each call to get builds
 * a fresh store.
 */
package com.zenribex.snap.cache;

import com.zenribex.core.api.APIFacade;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyDetailStore_Factory implements Factory<PropertyDetailStore> {
  private final Provider<Bus> busProvider;
  private final Provider<APIFacade> apiFacadeProvider;
  private final Provider<UserManager> userManagerProvider;

  public PropertyDetailStore_Factory(Provider<Bus> busProvider, Provider<APIFacade> apiFacadeProvider, Provider<UserManager> userManagerProvider) {  
    this.busProvider = busProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PropertyDetailStore get() {  
    // Provider values are fetched at each call, not cached by the factory.
    return newInstance(busProvider.get(), apiFacadeProvider.get(), userManagerProvider.get());
  }

  public static PropertyDetailStore_Factory create(Provider<Bus> busProvider, Provider<APIFacade> apiFacadeProvider, Provider<UserManager> userManagerProvider) {
    return new PropertyDetailStore_Factory(busProvider, apiFacadeProvider, userManagerProvider);
  }

  public static PropertyDetailStore newInstance(Bus bus, APIFacade apiFacade, UserManager userManager) {
    return new PropertyDetailStore(bus, apiFacade, userManager);
  }
}
