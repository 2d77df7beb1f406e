/*
 * Supplies TrackUserUseCase objects to Dagger. get() pulls a GmbLocationService from the stored
 * provider and passes it to newInstance(), which calls the constructor.
 */
package com.zenribex.ads.gmb.api.usecase;

import com.zenribex.ads.gmb.api.GmbLocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackUserUseCase_Factory implements Factory<TrackUserUseCase> {
  /**
   * This provider yields a GmbLocationService, which goes straight into the TrackUserUseCase
   * constructor.
   */
  private final Provider<GmbLocationService> locationUseCaseProvider;

  public TrackUserUseCase_Factory(Provider<GmbLocationService> locationUseCaseProvider) {
    this.locationUseCaseProvider = locationUseCaseProvider;
  }

  @Override
  public TrackUserUseCase get() {
    // Every call constructs a new TrackUserUseCase.
    return newInstance(locationUseCaseProvider.get());
  }

  public static TrackUserUseCase_Factory create(
      Provider<GmbLocationService> locationUseCaseProvider) {
    return new TrackUserUseCase_Factory(locationUseCaseProvider);
  }

  public static TrackUserUseCase newInstance(GmbLocationService locationUseCase) {
    return new TrackUserUseCase(locationUseCase);
  }
}
