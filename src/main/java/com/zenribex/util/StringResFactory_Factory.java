/*
 * Lets Dagger build StringResFactory, taking Resources from the injected provider each time get is
 * called.
 */
package com.zenribex.util;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringResFactory_Factory implements Factory<StringResFactory> {
  private final Provider<Resources> resourcesProvider;

  public StringResFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StringResFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static StringResFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new StringResFactory_Factory(resourcesProvider);
  }

  public static StringResFactory newInstance(Resources resources) {
    // newInstance is the single construction point, used by get and usable with Resources already
    // in hand.
    return new StringResFactory(resources);
  }
}
