/*
 * Builds InitializationManager in two stages. First comes constructor injection of six
 * dependencies: context, bus, API facade, URL builder, user manager and deep link manager. Then
 * field injection of five more, through InitializationManager_MembersInjector's static setters:
 * the cycle controller, the conversation store and the property, address and listing stores. get()
 * runs both stages before returning, so every instance it hands out has all eleven dependencies
 * assigned. An object built through newInstance alone has those five fields unassigned until
 * injectMembers or the setters run.
 */
package com.zenribex.core.data;

import android.content.Context;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.deeplinking.DeepLinkManager;
import com.zenribex.cycle.CycleController;
import com.zenribex.messaging.cache.ConversationItemStore;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.cache.PropertyAddressDetailStore;
import com.zenribex.snap.cache.PropertyDetailStore;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializationManager_Factory implements Factory<InitializationManager> {
  /**
   * The first six providers feed the constructor through newInstance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * This and the next four providers are not constructor arguments. They are used only by the
   * field setters called in get().
   */
  private final Provider<CycleController> cycleControllerProvider;

  private final Provider<ConversationItemStore> conversationItemStoreProvider;

  private final Provider<PropertyDetailStore> propertyStoreProvider;

  private final Provider<PropertyAddressDetailStore> addressStoreProvider;

  private final Provider<ListingDetailStore> listingStoreProvider;

  public InitializationManager_Factory(Provider<Context> contextProvider, Provider<Bus> busProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<UrlBuilder> urlBuilderProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<CycleController> cycleControllerProvider,
      Provider<ConversationItemStore> conversationItemStoreProvider,
      Provider<PropertyDetailStore> propertyStoreProvider,
      Provider<PropertyAddressDetailStore> addressStoreProvider,
      Provider<ListingDetailStore> listingStoreProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.userManagerProvider = userManagerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.cycleControllerProvider = cycleControllerProvider;
    this.conversationItemStoreProvider = conversationItemStoreProvider;
    this.propertyStoreProvider = propertyStoreProvider;
    this.addressStoreProvider = addressStoreProvider;
    this.listingStoreProvider = listingStoreProvider;
  }

  @Override
  public InitializationManager get() {
    // Only the six constructor dependencies are resolved at this step.
    InitializationManager instance = newInstance(contextProvider.get(), busProvider.get(), apiFacadeProvider.get(), urlBuilderProvider.get(), userManagerProvider.get(), deepLinkManagerProvider.get());
    // Fields are assigned after the constructor returns. Code inside the InitializationManager
    // constructor therefore cannot see these values.
    InitializationManager_MembersInjector.injectCycleController(instance, cycleControllerProvider.get());
    InitializationManager_MembersInjector.injectConversationItemStore(instance, conversationItemStoreProvider.get());
    InitializationManager_MembersInjector.injectPropertyStore(instance, propertyStoreProvider.get());
    InitializationManager_MembersInjector.injectAddressStore(instance, addressStoreProvider.get());
    // The instance is returned only after this last setter, so callers of get() never see the five
    // fields unset.
    InitializationManager_MembersInjector.injectListingStore(instance, listingStoreProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving any of them. Resolution waits until get().
   */
  public static InitializationManager_Factory create(Provider<Context> contextProvider,
      Provider<Bus> busProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<UserManager> userManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<CycleController> cycleControllerProvider,
      Provider<ConversationItemStore> conversationItemStoreProvider,
      Provider<PropertyDetailStore> propertyStoreProvider,
      Provider<PropertyAddressDetailStore> addressStoreProvider,
      Provider<ListingDetailStore> listingStoreProvider) {
    return new InitializationManager_Factory(contextProvider, busProvider, apiFacadeProvider, urlBuilderProvider, userManagerProvider, deepLinkManagerProvider, cycleControllerProvider, conversationItemStoreProvider, propertyStoreProvider, addressStoreProvider, listingStoreProvider);
  }

  /**
   * Covers only the constructor arguments. Callers using it directly must inject the five fields
   * themselves.
   */
  public static InitializationManager newInstance(Context context, Bus bus, APIFacade apiFacade,
      UrlBuilder urlBuilder, UserManager userManager, DeepLinkManager deepLinkManager) {
    return new InitializationManager(context, bus, apiFacade, urlBuilder, userManager, deepLinkManager);
  }
}
