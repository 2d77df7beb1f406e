package com.zenribex.util;

import com.zenribex.messaging.api.ConversationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideConversationServiceFactory implements Factory<ConversationService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideConversationServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationService get() {
    return Preconditions.checkNotNullFromProvides(module.provideConversationService(retrofitProvider.get()));
  }

  public static HsModule_ProvideConversationServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideConversationServiceFactory(module, retrofitProvider);
  }

  public static ConversationService provideConversationService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationService(retrofit));
  }
}
