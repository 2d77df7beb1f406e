/*
 * Dagger factory for SuggestEditRepository: each get() pulls a MiscService from the provider and
 * builds a new repository with it. newInstance runs the same construction when a service is
 * already in hand.
 */
package com.zenribex.snap.view;

import com.zenribex.core.api.retrofit.MiscService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestEditRepository_Factory implements Factory<SuggestEditRepository> {
  private final Provider<MiscService> miscServiceProvider;

  public SuggestEditRepository_Factory(Provider<MiscService> miscServiceProvider) {
    this.miscServiceProvider = miscServiceProvider;
  }

  @Override
  public SuggestEditRepository get() {
    return newInstance(miscServiceProvider.get());
  }

  public static SuggestEditRepository_Factory create(Provider<MiscService> miscServiceProvider) {
    return new SuggestEditRepository_Factory(miscServiceProvider);
  }

  public static SuggestEditRepository newInstance(MiscService miscService) {
    return new SuggestEditRepository(miscService);
  }
}
