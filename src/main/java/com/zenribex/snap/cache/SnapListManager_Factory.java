/*
 * Dagger factory that builds a SnapListManager from three providers, through get() on an instance
 * or through the static newInstance with ready values; create only wraps the providers.
 */
package com.zenribex.snap.cache;

import com.zenribex.core.api.APIFacade;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapListManager_Factory implements Factory<SnapListManager> {
  private final Provider<Bus> busProvider;
  private final Provider<APIFacade> apiFacadeProvider;
  private final Provider<UserManager> userManagerProvider;

  public SnapListManager_Factory(
      Provider<Bus> busProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<UserManager> userManagerProvider) {  
    this.busProvider = busProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Calls each provider at this point and builds a new manager on every call, so any single
   * instance comes from how the component scopes this factory.
   */
  @Override public SnapListManager get() {  
    return new SnapListManager(busProvider.get(), apiFacadeProvider.get(), userManagerProvider.get());
  }

  public static SnapListManager_Factory create(
      Provider<Bus> busProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<UserManager> userManagerProvider) {
    return new SnapListManager_Factory(busProvider, apiFacadeProvider, userManagerProvider);
  }

  public static SnapListManager newInstance(Bus bus, APIFacade apiFacade, UserManager userManager) {
    return new SnapListManager(bus, apiFacade, userManager);
  }
}
