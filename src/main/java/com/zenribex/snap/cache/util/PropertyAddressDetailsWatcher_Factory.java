/*
 * Dagger factory for PropertyAddressDetailsWatcher. create keeps the provider, and get pulls a
 * PropertyAddressDetailStore from it on every call and hands it to newInstance, which calls the
 * injected constructor.
 */
package com.zenribex.snap.cache.util;

import com.zenribex.snap.cache.PropertyAddressDetailStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyAddressDetailsWatcher_Factory implements Factory<PropertyAddressDetailsWatcher> {
  private final Provider<PropertyAddressDetailStore> itemStoreProvider;
  
  public PropertyAddressDetailsWatcher_Factory(Provider<PropertyAddressDetailStore> itemStoreProvider) {  
    this.itemStoreProvider = itemStoreProvider;
  }
  
  @Override
  public PropertyAddressDetailsWatcher get() {    
    // The watcher is not cached: each call builds a new one around whatever store the provider
    // returns.
    return newInstance(itemStoreProvider.get());
  }

  public static PropertyAddressDetailsWatcher_Factory create(Provider<PropertyAddressDetailStore> itemStoreProvider) {    
    return new PropertyAddressDetailsWatcher_Factory(itemStoreProvider);
  }

  public static PropertyAddressDetailsWatcher newInstance(PropertyAddressDetailStore itemStore) {
    return new PropertyAddressDetailsWatcher(itemStore);
  }
}
