/*
 * Dagger factory for PropertyAddressDetailStore. It holds providers for the bus, API facade and
 * user manager, and create just wraps them in a new factory. get pulls one value from each
 * provider on every call and passes them to newInstance, so each call builds a separate store
 * through the injected constructor.
 */
package com.zenribex.snap.cache;

import com.zenribex.core.api.APIFacade;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyAddressDetailStore_Factory implements Factory<PropertyAddressDetailStore> {
  private final Provider<Bus> busProvider;
  private final Provider<APIFacade> apiFacadeProvider;
  private final Provider<UserManager> userManagerProvider;

  public PropertyAddressDetailStore_Factory(Provider<Bus> busProvider, Provider<APIFacade> apiFacadeProvider, Provider<UserManager> userManagerProvider) {  
    this.busProvider = busProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PropertyAddressDetailStore get() {  
    // The dependencies are resolved per call, so a provider that hands out new objects gives each
    // store its own.
    return newInstance(busProvider.get(), apiFacadeProvider.get(), userManagerProvider.get());
  }

  public static PropertyAddressDetailStore_Factory create(Provider<Bus> busProvider, Provider<APIFacade> apiFacadeProvider, Provider<UserManager> userManagerProvider) {
    return new PropertyAddressDetailStore_Factory(busProvider, apiFacadeProvider, userManagerProvider);
  }

  public static PropertyAddressDetailStore newInstance(Bus bus, APIFacade apiFacade, UserManager userManager) {
    return new PropertyAddressDetailStore(bus, apiFacade, userManager);
  }
}
