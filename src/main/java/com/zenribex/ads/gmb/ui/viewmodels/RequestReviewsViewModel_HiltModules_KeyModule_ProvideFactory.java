/*
 * Returns the RequestReviewsViewModel key string from KeyModule after Dagger's null check, so a
 * null from the module throws instead of entering the set.
 */
package com.zenribex.ads.gmb.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RequestReviewsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on the first call to create, after which all callers share this one stateless
   * instance.
   */
  private static final class InstanceHolder {
    private static final RequestReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
