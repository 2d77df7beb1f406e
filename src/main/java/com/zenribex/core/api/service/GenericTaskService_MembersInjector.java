/*
 * Dagger members injector that fills GenericTaskService's four @Inject fields from providers.
 * injectMembers takes one instance from each provider, in the order bus, queue, producer, URL
 * builder, and assigns it through the static inject methods. Those methods write the
 * package-visible fields directly, so the service fields must stay non-private for this class to
 * compile.
 */
package com.zenribex.core.api.service;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.producer.GenericProducer;
import com.zenribex.core.api.task.GenericTask;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericTaskService_MembersInjector implements MembersInjector<GenericTaskService> {
  private final Provider<Bus> busProvider;

  private final Provider<GenericTaskQueue<GenericTask>> queueProvider;

  private final Provider<GenericProducer> genericProducerProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  public GenericTaskService_MembersInjector(Provider<Bus> busProvider,
      Provider<GenericTaskQueue<GenericTask>> queueProvider,
      Provider<GenericProducer> genericProducerProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    this.busProvider = busProvider;
    this.queueProvider = queueProvider;
    this.genericProducerProvider = genericProducerProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<GenericTaskService> create(Provider<Bus> busProvider,
      Provider<GenericTaskQueue<GenericTask>> queueProvider,
      Provider<GenericProducer> genericProducerProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    return new GenericTaskService_MembersInjector(busProvider, queueProvider, genericProducerProvider, urlBuilderProvider);
  }

  /**
   * Each provider's get is called once per injection, so whether the service shares its queue with
   * other code depends on how the queue provider is scoped.
   */
  @Override
  public void injectMembers(GenericTaskService instance) {
    injectBus(instance, busProvider.get());
    injectQueue(instance, queueProvider.get());
    injectGenericProducer(instance, genericProducerProvider.get());
    injectUrlBuilder(instance, urlBuilderProvider.get());
  }

  public static void injectBus(GenericTaskService instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectQueue(GenericTaskService instance, GenericTaskQueue<GenericTask> queue) {
    // The service only sees tasks added to the queue instance assigned here.
    instance.queue = queue;
  }

  public static void injectGenericProducer(GenericTaskService instance,
      GenericProducer genericProducer) {
    instance.genericProducer = genericProducer;
  }

  public static void injectUrlBuilder(GenericTaskService instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }
}
