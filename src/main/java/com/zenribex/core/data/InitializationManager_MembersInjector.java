/*
 * Assigns InitializationManager's five injectable fields by writing them directly. This happens
 * either all at once through injectMembers, using the stored providers, or one field at a time
 * through static setters, which the factory also calls after construction. These writes need the
 * fields to be visible within the package.
 */
package com.zenribex.core.data;

import com.zenribex.cycle.CycleController;
import com.zenribex.messaging.cache.ConversationItemStore;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.cache.PropertyAddressDetailStore;
import com.zenribex.snap.cache.PropertyDetailStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitializationManager_MembersInjector implements MembersInjector<InitializationManager> {
  /**
   * Providers are held and resolved only when injectMembers runs, not when the injector is
   * created.
   */
  private final Provider<CycleController> cycleControllerProvider;

  private final Provider<ConversationItemStore> conversationItemStoreProvider;

  private final Provider<PropertyDetailStore> propertyStoreProvider;

  private final Provider<PropertyAddressDetailStore> addressStoreProvider;

  private final Provider<ListingDetailStore> listingStoreProvider;

  public InitializationManager_MembersInjector(Provider<CycleController> cycleControllerProvider,
      Provider<ConversationItemStore> conversationItemStoreProvider,
      Provider<PropertyDetailStore> propertyStoreProvider,
      Provider<PropertyAddressDetailStore> addressStoreProvider,
      Provider<ListingDetailStore> listingStoreProvider) {
    this.cycleControllerProvider = cycleControllerProvider;
    this.conversationItemStoreProvider = conversationItemStoreProvider;
    this.propertyStoreProvider = propertyStoreProvider;
    this.addressStoreProvider = addressStoreProvider;
    this.listingStoreProvider = listingStoreProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<InitializationManager> create(
      Provider<CycleController> cycleControllerProvider,
      Provider<ConversationItemStore> conversationItemStoreProvider,
      Provider<PropertyDetailStore> propertyStoreProvider,
      Provider<PropertyAddressDetailStore> addressStoreProvider,
      Provider<ListingDetailStore> listingStoreProvider) {
    return new InitializationManager_MembersInjector(cycleControllerProvider, conversationItemStoreProvider, propertyStoreProvider, addressStoreProvider, listingStoreProvider);
  }

  @Override
  public void injectMembers(InitializationManager instance) {
    // Each provider is resolved once per call. Calling injectMembers again replaces all five
    // fields with whatever the providers return at that time.
    injectCycleController(instance, cycleControllerProvider.get());
    injectConversationItemStore(instance, conversationItemStoreProvider.get());
    injectPropertyStore(instance, propertyStoreProvider.get());
    injectAddressStore(instance, addressStoreProvider.get());
    injectListingStore(instance, listingStoreProvider.get());
  }

  public static void injectCycleController(InitializationManager instance,
      CycleController cycleController) {
    // A plain field write with no check, so passing null leaves the field null.
    instance.cycleController = cycleController;
  }

  public static void injectConversationItemStore(InitializationManager instance,
      ConversationItemStore conversationItemStore) {
    instance.conversationItemStore = conversationItemStore;
  }

  public static void injectPropertyStore(InitializationManager instance,
      PropertyDetailStore propertyStore) {
    instance.propertyStore = propertyStore;
  }

  public static void injectAddressStore(InitializationManager instance,
      PropertyAddressDetailStore addressStore) {
    instance.addressStore = addressStore;
  }

  public static void injectListingStore(InitializationManager instance,
      ListingDetailStore listingStore) {
    // Like the other setters, this can be called on its own to set one field without resolving the
    // rest.
    instance.listingStore = listingStore;
  }
}
