/*
 * Dagger factory for DataManager. It holds one Provider for each of the twelve constructor
 * arguments. Each get() resolves all of them in constructor order and passes them to newInstance,
 * which calls the constructor. The static create builds the factory from providers. A new
 * DataManager is made on every get(), so the @Singleton scope holds only if whatever wraps this
 * factory caches its result.
 */
package com.zenribex.core.data;

import android.content.Context;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.producer.GenericProducer;
import com.zenribex.debug.DebugManager;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.cache.PropertyAddressDetailStore;
import com.zenribex.snap.cache.PropertyDetailStore;
import com.zenribex.snap.cache.SnapListManager;
import com.zenribex.user.FacebookManager;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  /**
   * Each field mirrors one DataManager constructor parameter. They are passed by position, so
   * their order in get() must follow the constructor.
   */
  private final Provider<Context> contextProvider;

  /**
   * The bus goes to SimpleManagedDataProvider's constructor. DataManager uses it to register and
   * unregister itself.
   */
  private final Provider<Bus> busProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<GenericProducer> genericProducerProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<PropertyDetailStore> propertyDetailStoreProvider;

  private final Provider<PropertyAddressDetailStore> propertyAddressDetailStoreProvider;

  private final Provider<ListingDetailStore> listingDetailStoreProvider;

  private final Provider<DebugManager> debugManagerProvider;

  /**
   * Named after the constructor parameter userSnapManager. DataManager stores that value in its
   * snapListManager field.
   */
  private final Provider<SnapListManager> userSnapManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The InitializationManager supplied here becomes DataManager's only sub provider through
   * addSubProvider in the constructor.
   */
  private final Provider<InitializationManager> initializationManagerProvider;

  public DataManager_Factory(Provider<Context> contextProvider, Provider<Bus> busProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<GenericProducer> genericProducerProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<PropertyDetailStore> propertyDetailStoreProvider,
      Provider<PropertyAddressDetailStore> propertyAddressDetailStoreProvider,
      Provider<ListingDetailStore> listingDetailStoreProvider,
      Provider<DebugManager> debugManagerProvider,
      Provider<SnapListManager> userSnapManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<InitializationManager> initializationManagerProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.genericProducerProvider = genericProducerProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.propertyDetailStoreProvider = propertyDetailStoreProvider;
    this.propertyAddressDetailStoreProvider = propertyAddressDetailStoreProvider;
    this.listingDetailStoreProvider = listingDetailStoreProvider;
    this.debugManagerProvider = debugManagerProvider;
    this.userSnapManagerProvider = userSnapManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.initializationManagerProvider = initializationManagerProvider;
  }

  @Override
  public DataManager get() {
    // Each provider is queried once per DataManager built. Whether the dependencies are new or
    // shared objects is decided by those providers, not here.
    return newInstance(contextProvider.get(), busProvider.get(), apiFacadeProvider.get(), genericProducerProvider.get(), facebookManagerProvider.get(), propertyDetailStoreProvider.get(), propertyAddressDetailStoreProvider.get(), listingDetailStoreProvider.get(), debugManagerProvider.get(), userSnapManagerProvider.get(), userManagerProvider.get(), initializationManagerProvider.get());
  }

  /**
   * Only wraps the given providers. None of them is resolved until get() is called.
   */
  public static DataManager_Factory create(Provider<Context> contextProvider,
      Provider<Bus> busProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<GenericProducer> genericProducerProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<PropertyDetailStore> propertyDetailStoreProvider,
      Provider<PropertyAddressDetailStore> propertyAddressDetailStoreProvider,
      Provider<ListingDetailStore> listingDetailStoreProvider,
      Provider<DebugManager> debugManagerProvider,
      Provider<SnapListManager> userSnapManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<InitializationManager> initializationManagerProvider) {
    return new DataManager_Factory(contextProvider, busProvider, apiFacadeProvider, genericProducerProvider, facebookManagerProvider, propertyDetailStoreProvider, propertyAddressDetailStoreProvider, listingDetailStoreProvider, debugManagerProvider, userSnapManagerProvider, userManagerProvider, initializationManagerProvider);
  }

  /**
   * Builds a DataManager from values that are already resolved, bypassing the providers. get()
   * goes through here so the constructor is called in one place.
   */
  public static DataManager newInstance(Context context, Bus bus, APIFacade apiFacade,
      GenericProducer genericProducer, FacebookManager facebookManager,
      PropertyDetailStore propertyDetailStore,
      PropertyAddressDetailStore propertyAddressDetailStore,
      ListingDetailStore listingDetailStore, DebugManager debugManager,
      SnapListManager userSnapManager, UserManager userManager,
      InitializationManager initializationManager) {
    return new DataManager(context, bus, apiFacade, genericProducer, facebookManager, propertyDetailStore, propertyAddressDetailStore, listingDetailStore, debugManager, userSnapManager, userManager, initializationManager);
  }
}
