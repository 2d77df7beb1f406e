package com.zenribex.notify.service;

import com.squareup.otto.Bus;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.InitializationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationManagerService_MembersInjector implements MembersInjector<NotificationManagerService> {
  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<GenericTaskQueue<GenericTask>> mTaskQueueProvider;

  private final Provider<UrlBuilder> mUrlBuilderProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  public NotificationManagerService_MembersInjector(Provider<APIFacade> apiFacadeProvider, Provider<Bus> mBusProvider, Provider<GenericTaskQueue<GenericTask>> mTaskQueueProvider, Provider<UrlBuilder> mUrlBuilderProvider, Provider<InitializationManager> initializationManagerProvider) {
    this.apiFacadeProvider = apiFacadeProvider;
    this.mBusProvider = mBusProvider;
    this.mTaskQueueProvider = mTaskQueueProvider;
    this.mUrlBuilderProvider = mUrlBuilderProvider;
    this.initializationManagerProvider = initializationManagerProvider;
  }

  public static MembersInjector<NotificationManagerService> create(Provider<APIFacade> apiFacadeProvider, Provider<Bus> mBusProvider, Provider<GenericTaskQueue<GenericTask>> mTaskQueueProvider, Provider<UrlBuilder> mUrlBuilderProvider, Provider<InitializationManager> initializationManagerProvider) {
    return new NotificationManagerService_MembersInjector(apiFacadeProvider, mBusProvider, mTaskQueueProvider, mUrlBuilderProvider, initializationManagerProvider);
  }

  @Override
  public void injectMembers(NotificationManagerService instance) {
    injectApiFacade(instance, apiFacadeProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMTaskQueue(instance, mTaskQueueProvider.get());
    injectMUrlBuilder(instance, mUrlBuilderProvider.get());
    injectInitializationManager(instance, initializationManagerProvider.get());
  }

  public static void injectApiFacade(NotificationManagerService instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectMBus(NotificationManagerService instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMTaskQueue(NotificationManagerService instance, GenericTaskQueue<GenericTask> mTaskQueue) {
    instance.mTaskQueue = mTaskQueue;
  }

  public static void injectMUrlBuilder(NotificationManagerService instance, UrlBuilder mUrlBuilder) {
    instance.mUrlBuilder = mUrlBuilder;
  }

  public static void injectInitializationManager(NotificationManagerService instance, InitializationManager initializationManager) {
    instance.initializationManager = initializationManager;
  }
}
