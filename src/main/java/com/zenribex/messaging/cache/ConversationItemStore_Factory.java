/*
 * Creates ConversationItemStore instances for Dagger in two steps. First, the constructor receives
 * a Bus and an APIFacade from the first pair of providers. Then the public bus and apiFacade
 * fields are set again from the second pair through the members injector. Because the field writes
 * come after construction, the constructor's bus.register call uses the first Bus, while the
 * fields end up holding the second pair's values.
 */
package com.zenribex.messaging.cache;

import com.zenribex.core.api.APIFacade;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationItemStore_Factory implements Factory<ConversationItemStore> {

  private final Provider<Bus> busProvider;
  private final Provider<APIFacade> apiFacadeProvider;
  /**
   * This second pair feeds only the field injection done in get().
   */
  private final Provider<Bus> busProvider2;
  private final Provider<APIFacade> apiFacadeProvider2;

  public ConversationItemStore_Factory(Provider<Bus> busProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<Bus> busProvider2,
      Provider<APIFacade> apiFacadeProvider2) {
    this.busProvider = busProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.busProvider2 = busProvider2;
    this.apiFacadeProvider2 = apiFacadeProvider2;
  }

  @Override
  public ConversationItemStore get() {
    // Construction has to come first, because the injector writes fields on an object that already
    // exists.
    ConversationItemStore instance = newInstance(busProvider.get(), apiFacadeProvider.get());
    ConversationItemStore_MembersInjector.injectBus(instance, busProvider2.get());
    ConversationItemStore_MembersInjector.injectApiFacade(instance, apiFacadeProvider2.get());
    return instance;
  }

  public static ConversationItemStore_Factory create(Provider<Bus> busProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<Bus> busProvider2,
      Provider<APIFacade> apiFacadeProvider2) {
    return new ConversationItemStore_Factory(busProvider, apiFacadeProvider, busProvider2,
        apiFacadeProvider2);
  }

  public static ConversationItemStore newInstance(Bus mBus, APIFacade mApiFacade) {
    return new ConversationItemStore(mBus, mApiFacade);
  }
}
