/*
 * Sets the public bus and apiFacade fields on a MessageItemStore that is already built.
 * injectMembers takes one value from each provider and passes it to the static inject methods,
 * which the factory also calls directly. Only the fields are assigned; the constructor, with its
 * bus registration, is not run again.
 */
package com.zenribex.messaging.cache;

import com.zenribex.core.api.APIFacade;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageItemStore_MembersInjector implements MembersInjector<MessageItemStore> {
  private final Provider<Bus> busProvider;
  private final Provider<APIFacade> apiFacadeProvider;

  public MessageItemStore_MembersInjector(
      Provider<Bus> busProvider, Provider<APIFacade> apiFacadeProvider) {
    this.busProvider = busProvider;
    this.apiFacadeProvider = apiFacadeProvider;
  }

  public static MembersInjector<MessageItemStore> create(Provider<Bus> busProvider,
      Provider<APIFacade> apiFacadeProvider) {
    return new MessageItemStore_MembersInjector(busProvider, apiFacadeProvider);
  }

  @Override
  public void injectMembers(MessageItemStore instance) {
    injectBus(instance, busProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
  }

  public static void injectBus(MessageItemStore instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectApiFacade(MessageItemStore instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }
}
