/*
 * Supplies CycleApiFacade instances for Dagger from seven providers, one per constructor argument.
 * create wraps the providers in a factory, and get pulls a value from each provider and builds a
 * facade. newInstance takes ready values and calls the constructor directly. get does no caching
 * and builds a new facade on every call, so keeping a single shared instance depends on whatever
 * holds this factory.
 */
package com.zenribex.cycle.api;

import android.content.Context;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.snap.api.SnapService;
import com.zenribex.tester.CannedDataManager;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CycleApiFacade_Factory implements Factory<CycleApiFacade> {
  /**
   * Providers are stored unresolved: nothing is fetched until get(), so creating the factory
   * builds none of the dependencies.
   */
  private final Provider<Context> contextProvider;
  private final Provider<CannedDataManager> cannedDataManagerProvider;
  private final Provider<Bus> busProvider;
  private final Provider<GenericTaskQueue<GenericTask>> genericTaskQueueProvider;
  private final Provider<UrlBuilder> urlBuilderProvider;
  private final Provider<SnapService> snapServiceProvider;
  private final Provider<UserManager> userManagerProvider;

  public CycleApiFacade_Factory(
      Provider<Context> contextProvider,
      Provider<CannedDataManager> cannedDataManagerProvider,
      Provider<Bus> busProvider,
      Provider<GenericTaskQueue<GenericTask>> genericTaskQueueProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<SnapService> snapServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.cannedDataManagerProvider = cannedDataManagerProvider;
    this.busProvider = busProvider;
    this.genericTaskQueueProvider = genericTaskQueueProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.snapServiceProvider = snapServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CycleApiFacade get() {
    // Arguments follow the constructor's order (context, canned data, bus, queue, url builder,
    // service, user manager), not the facade's field order. Whether each provider.get() returns a
    // fresh or shared object depends on that provider's scoping.
    return newInstance(
        contextProvider.get(),
        cannedDataManagerProvider.get(),
        busProvider.get(),
        genericTaskQueueProvider.get(),
        urlBuilderProvider.get(),
        snapServiceProvider.get(),
        userManagerProvider.get());
  }

  public static CycleApiFacade_Factory create(
      Provider<Context> contextProvider,
      Provider<CannedDataManager> cannedDataManagerProvider,
      Provider<Bus> busProvider,
      Provider<GenericTaskQueue<GenericTask>> genericTaskQueueProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<SnapService> snapServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new CycleApiFacade_Factory(
        contextProvider,
        cannedDataManagerProvider,
        busProvider,
        genericTaskQueueProvider,
        urlBuilderProvider,
        snapServiceProvider,
        userManagerProvider);
  }

  /**
   * Lets callers that already hold every dependency build a facade without providers; it does
   * nothing beyond the constructor call.
   */
  public static CycleApiFacade newInstance(
      Context context,
      CannedDataManager cannedDataManager,
      Bus bus,
      GenericTaskQueue<GenericTask> genericTaskQueue,
      UrlBuilder urlBuilder,
      SnapService snapService,
      UserManager userManager) {
    return new CycleApiFacade(
        context,
        cannedDataManager,
        bus,
        genericTaskQueue,
        urlBuilder,
        snapService,
        userManager);
  }
}
