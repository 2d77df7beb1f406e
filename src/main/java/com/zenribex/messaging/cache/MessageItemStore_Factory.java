/*
 * Creates MessageItemStore instances for Dagger. First, the constructor receives a Bus and an
 * APIFacade from the first pair of providers. Then the public bus and apiFacade fields are
 * overwritten from the second pair through the members injector. The constructor's bus.register
 * therefore runs with the first Bus, while the fields keep the second pair's values.
 */
package com.zenribex.messaging.cache;

import com.zenribex.core.api.APIFacade;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageItemStore_Factory implements Factory<MessageItemStore> {

  private final Provider<Bus> busProvider;
  private final Provider<APIFacade> apiFacadeProvider;
  /**
   * This second pair feeds only the field injection done in get().
   */
  private final Provider<Bus> busProvider2;
  private final Provider<APIFacade> apiFacadeProvider2;

  public MessageItemStore_Factory(Provider<Bus> busProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<Bus> busProvider2,
      Provider<APIFacade> apiFacadeProvider2) {
    this.busProvider = busProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.busProvider2 = busProvider2;
    this.apiFacadeProvider2 = apiFacadeProvider2;
  }

  @Override
  public MessageItemStore get() {
    // The store must exist before its fields can be injected, so construction comes first.
    MessageItemStore instance = newInstance(busProvider.get(), apiFacadeProvider.get());
    MessageItemStore_MembersInjector.injectBus(instance, busProvider2.get());
    MessageItemStore_MembersInjector.injectApiFacade(instance, apiFacadeProvider2.get());
    return instance;
  }

  public static MessageItemStore_Factory create(Provider<Bus> busProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<Bus> busProvider2,
      Provider<APIFacade> apiFacadeProvider2) {
    return new MessageItemStore_Factory(busProvider, apiFacadeProvider, busProvider2,
        apiFacadeProvider2);
  }

  public static MessageItemStore newInstance(Bus mBus, APIFacade mApiFacade) {
    return new MessageItemStore(mBus, mApiFacade);
  }
}
