package com.zenribex.util;

import com.zenribex.agent.api.MyListingAdminPanelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideMyListingAdminPanelServiceFactory implements Factory<MyListingAdminPanelService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideMyListingAdminPanelServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyListingAdminPanelService get() {
    return Preconditions.checkNotNullFromProvides(module.provideMyListingAdminPanelService(retrofitProvider.get()));
  }

  public static HsModule_ProvideMyListingAdminPanelServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideMyListingAdminPanelServiceFactory(module, retrofitProvider);
  }

  public static MyListingAdminPanelService provideMyListingAdminPanelService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyListingAdminPanelService(retrofit));
  }
}
