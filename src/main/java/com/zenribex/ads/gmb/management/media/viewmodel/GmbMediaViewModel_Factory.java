/*
 * Supplies GmbMediaViewModel objects to Dagger. get() resolves a GmbMediaUseCase from the stored
 * provider, and newInstance() calls the view model's constructor with it.
 */
package com.zenribex.ads.gmb.management.media.viewmodel;

import com.zenribex.ads.gmb.management.media.GmbMediaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmbMediaViewModel_Factory implements Factory<GmbMediaViewModel> {
  private final Provider<GmbMediaUseCase> useCaseProvider;

  public GmbMediaViewModel_Factory(Provider<GmbMediaUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GmbMediaViewModel get() {
    // A new view model is built on each call. Keeping one per screen is left to whatever obtains
    // it from here.
    return newInstance(useCaseProvider.get());
  }

  public static GmbMediaViewModel_Factory create(Provider<GmbMediaUseCase> useCaseProvider) {
    return new GmbMediaViewModel_Factory(useCaseProvider);
  }

  public static GmbMediaViewModel newInstance(GmbMediaUseCase useCase) {
    // Calling this directly with a use case skips Dagger entirely, which is handy for building the
    // view model by hand.
    return new GmbMediaViewModel(useCase);
  }
}
