/*
 * Builds ListingMarkersMapRenderer objects through dagger's Factory interface. get reads a Context
 * from the stored provider and passes it to newInstance, which calls the constructor directly;
 * create only wraps a provider.
 */
package com.zenribex.explore.map.renderer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingMarkersMapRenderer_Factory implements Factory<ListingMarkersMapRenderer> {
  private final Provider<Context> contextProvider;

  public ListingMarkersMapRenderer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListingMarkersMapRenderer get() {
    // The provider is asked again on each call, and newInstance always uses new, so each call
    // returns a separate renderer.
    return newInstance(contextProvider.get());
  }

  public static ListingMarkersMapRenderer_Factory create(Provider<Context> contextProvider) {
    return new ListingMarkersMapRenderer_Factory(contextProvider);
  }

  public static ListingMarkersMapRenderer newInstance(Context context) {
    return new ListingMarkersMapRenderer(context);
  }
}
