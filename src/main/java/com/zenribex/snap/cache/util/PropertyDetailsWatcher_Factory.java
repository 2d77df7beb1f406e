/*
 * Dagger factory for PropertyDetailsWatcher. get resolves a PropertyDetailStore through the
 * provider and passes it to newInstance, and create only wraps the provider.
 */
package com.zenribex.snap.cache.util;

import com.zenribex.snap.cache.PropertyDetailStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyDetailsWatcher_Factory implements Factory<PropertyDetailsWatcher> {
  private final Provider<PropertyDetailStore> itemStoreProvider;
  
  public PropertyDetailsWatcher_Factory(Provider<PropertyDetailStore> itemStoreProvider) {  
    this.itemStoreProvider = itemStoreProvider;
  }
  
  @Override
  public PropertyDetailsWatcher get() {    
    // A fresh watcher is built on each call, with no caching.
    return newInstance(itemStoreProvider.get());
  }

  public static PropertyDetailsWatcher_Factory create(Provider<PropertyDetailStore> itemStoreProvider) {    
    return new PropertyDetailsWatcher_Factory(itemStoreProvider);
  }

  public static PropertyDetailsWatcher newInstance(PropertyDetailStore itemStore) {
    return new PropertyDetailsWatcher(itemStore);
  }
}
