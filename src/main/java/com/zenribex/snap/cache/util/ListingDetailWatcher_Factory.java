/*
 * Dagger factory for ListingDetailWatcher. create wraps a store provider, get resolves a
 * ListingDetailStore from that provider and builds a watcher, and newInstance calls the
 * constructor directly.
 */
package com.zenribex.snap.cache.util;

import com.zenribex.snap.cache.ListingDetailStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingDetailWatcher_Factory implements Factory<ListingDetailWatcher> {
  private final Provider<ListingDetailStore> itemStoreProvider;
  
  public ListingDetailWatcher_Factory(Provider<ListingDetailStore> itemStoreProvider) {  
    this.itemStoreProvider = itemStoreProvider;
  }
  
  @Override
  public ListingDetailWatcher get() {    
    // The factory caches nothing, so every get asks the provider again and returns a new watcher.
    return newInstance(itemStoreProvider.get());
  }

  public static ListingDetailWatcher_Factory create(Provider<ListingDetailStore> itemStoreProvider) {    
    return new ListingDetailWatcher_Factory(itemStoreProvider);
  }

  public static ListingDetailWatcher newInstance(ListingDetailStore itemStore) {
    return new ListingDetailWatcher(itemStore);
  }
}
