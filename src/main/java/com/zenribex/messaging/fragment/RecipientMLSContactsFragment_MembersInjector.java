/*
 * Injects a RecipientMLSContactsFragment from nine providers. The constructor stores them, and
 * injectMembers calls each provider's get and assigns the result. The four fields inherited from
 * HsFragment are set first through HsFragment_MembersInjector, then the fragment's own five fields
 * through the static methods below. These static methods write the fragment's fields directly, so
 * those @Inject fields must not be private.
 */
package com.zenribex.messaging.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.corelogic.usecase.VendorContactRepository;
import com.zenribex.mlsaccounts.model.MLSListAccountsUseCase;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipientMLSContactsFragment_MembersInjector implements MembersInjector<RecipientMLSContactsFragment> {
  /**
   * The injector holds providers rather than resolved values, so every injectMembers call asks
   * each provider again.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<MLSListAccountsUseCase> listAccountsUseCaseProvider;

  private final Provider<VendorContactRepository> vendorContactRepositoryProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<PusherManager> pusherManagerProvider;

  public RecipientMLSContactsFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<MLSListAccountsUseCase> listAccountsUseCaseProvider,
      Provider<VendorContactRepository> vendorContactRepositoryProvider,
      Provider<Picasso> picassoProvider, Provider<PusherManager> pusherManagerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.listAccountsUseCaseProvider = listAccountsUseCaseProvider;
    this.vendorContactRepositoryProvider = vendorContactRepositoryProvider;
    this.picassoProvider = picassoProvider;
    this.pusherManagerProvider = pusherManagerProvider;
  }

  /**
   * Factory that only forwards the providers to the constructor, in the same order that
   * injectMembers later resolves them.
   */
  public static MembersInjector<RecipientMLSContactsFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<MLSListAccountsUseCase> listAccountsUseCaseProvider,
      Provider<VendorContactRepository> vendorContactRepositoryProvider,
      Provider<Picasso> picassoProvider, Provider<PusherManager> pusherManagerProvider) {
    return new RecipientMLSContactsFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, apiFacadeProvider, listAccountsUseCaseProvider, vendorContactRepositoryProvider, picassoProvider, pusherManagerProvider);
  }

  @Override
  public void injectMembers(RecipientMLSContactsFragment instance) {
    // Base-class fields are injected before the fragment's own. Each get runs once per injection,
    // so whether instances are shared across fragments depends on how each provider is bound.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    injectListAccountsUseCase(instance, listAccountsUseCaseProvider.get());
    injectVendorContactRepository(instance, vendorContactRepositoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectPusherManager(instance, pusherManagerProvider.get());
  }

  /**
   * Each public static setter assigns exactly one field and can be called on its own, without
   * going through the providers.
   */
  public static void injectApiFacade(RecipientMLSContactsFragment instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectListAccountsUseCase(RecipientMLSContactsFragment instance,
      MLSListAccountsUseCase listAccountsUseCase) {
    instance.listAccountsUseCase = listAccountsUseCase;
  }

  public static void injectVendorContactRepository(RecipientMLSContactsFragment instance,
      VendorContactRepository vendorContactRepository) {
    instance.vendorContactRepository = vendorContactRepository;
  }

  public static void injectPicasso(RecipientMLSContactsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPusherManager(RecipientMLSContactsFragment instance,
      PusherManager pusherManager) {
    instance.pusherManager = pusherManager;
  }
}
