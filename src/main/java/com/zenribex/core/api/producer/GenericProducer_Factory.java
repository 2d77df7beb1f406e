/*
 * Dagger factory for GenericProducer. get() pulls a Bus from the provider on each call.
 * newInstance builds directly from a Bus already in hand.
 */
package com.zenribex.core.api.producer;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericProducer_Factory implements Factory<GenericProducer> {
  private final Provider<Bus> busProvider;

  public GenericProducer_Factory(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public GenericProducer get() {
    // The producer registers itself on the bus inside its constructor, so each call here yields an
    // instance that is already subscribed.
    return newInstance(busProvider.get());
  }

  public static GenericProducer_Factory create(Provider<Bus> busProvider) {
    return new GenericProducer_Factory(busProvider);
  }

  public static GenericProducer newInstance(Bus bus) {
    return new GenericProducer(bus);
  }
}
