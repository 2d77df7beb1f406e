/*
 * Registers RequestReviewsViewModel under its class-name string in two places: BindsModule adds it
 * to a ViewModel map keyed by that string, and KeyModule adds the same string to a set.
 */
package com.zenribex.ads.gmb.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RequestReviewsViewModel_HiltModules {
  private RequestReviewsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.zenribex.ads.gmb.ui.viewmodels.RequestReviewsViewModel")
    public abstract ViewModel binds(RequestReviewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, or the set entry would
      // not name the map entry made there.
      return "com.zenribex.ads.gmb.ui.viewmodels.RequestReviewsViewModel";
    }
  }
}
