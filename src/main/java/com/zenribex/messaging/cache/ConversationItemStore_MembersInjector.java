/*
 * Sets the public bus and apiFacade fields on a ConversationItemStore that is already built.
 * injectMembers takes one value from each provider and hands it to the static inject methods,
 * which the factory also calls directly with its own providers. Only the fields are written; the
 * constructor and its bus registration do not run again.
 */
package com.zenribex.messaging.cache;

import com.zenribex.core.api.APIFacade;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationItemStore_MembersInjector implements MembersInjector<ConversationItemStore> {
  private final Provider<Bus> busProvider;
  private final Provider<APIFacade> apiFacadeProvider;

  public ConversationItemStore_MembersInjector(
      Provider<Bus> busProvider, Provider<APIFacade> apiFacadeProvider) {
    this.busProvider = busProvider;
    this.apiFacadeProvider = apiFacadeProvider;
  }

  public static MembersInjector<ConversationItemStore> create(
      Provider<Bus> busProvider, Provider<APIFacade> apiFacadeProvider) {
    return new ConversationItemStore_MembersInjector(busProvider, apiFacadeProvider);
  }

  @Override
  public void injectMembers(ConversationItemStore instance) {
    injectBus(instance, busProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
  }

  public static void injectBus(ConversationItemStore instance, Bus bus) {
    // A plain assignment, which overwrites whatever the constructor stored.
    instance.bus = bus;
  }

  public static void injectApiFacade(ConversationItemStore instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }
}
