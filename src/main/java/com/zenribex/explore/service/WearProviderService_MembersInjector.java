package com.zenribex.explore.service;

import com.zenribex.core.api.APIFacade;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WearProviderService_MembersInjector implements MembersInjector<WearProviderService> {
  private final Provider<Bus> mBusProvider;

  private final Provider<APIFacade> mApiFacadeProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public WearProviderService_MembersInjector(Provider<Bus> mBusProvider, Provider<APIFacade> mApiFacadeProvider, Provider<UserManager> mUserManagerProvider) {
    this.mBusProvider = mBusProvider;
    this.mApiFacadeProvider = mApiFacadeProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<WearProviderService> create(Provider<Bus> mBusProvider, Provider<APIFacade> mApiFacadeProvider, Provider<UserManager> mUserManagerProvider) {
    return new WearProviderService_MembersInjector(mBusProvider, mApiFacadeProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(WearProviderService instance) {
    injectMBus(instance, mBusProvider.get());
    injectMApiFacade(instance, mApiFacadeProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  public static void injectMBus(WearProviderService instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMApiFacade(WearProviderService instance, APIFacade mApiFacade) {
    instance.mApiFacade = mApiFacade;
  }

  public static void injectMUserManager(WearProviderService instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
