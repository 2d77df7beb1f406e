package com.zenribex.util;

import android.app.Application;

import com.squareup.otto.Bus;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.task.GenericTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideGenericTaskQueueFactory implements Factory<GenericTaskQueue<GenericTask>> {
  private final HsModule module;

  private final Provider<Bus> busProvider;

  private final Provider<Application> applicationProvider;

  public HsModule_ProvideGenericTaskQueueFactory(HsModule module, Provider<Bus> busProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GenericTaskQueue<GenericTask> get() {
    return Preconditions.checkNotNullFromProvides(module.provideGenericTaskQueue(busProvider.get(), applicationProvider.get()));
  }

  public static HsModule_ProvideGenericTaskQueueFactory create(HsModule module, Provider<Bus> busProvider, Provider<Application> applicationProvider) {
    return new HsModule_ProvideGenericTaskQueueFactory(module, busProvider, applicationProvider);
  }

  public static GenericTaskQueue<GenericTask> provideGenericTaskQueue(HsModule instance, Bus bus, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGenericTaskQueue(bus, application));
  }
}
