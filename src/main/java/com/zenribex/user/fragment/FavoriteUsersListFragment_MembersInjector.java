/*
 * Fills the injected fields of a FavoriteUsersListFragment from seven providers. The constructor,
 * or the static create factory, keeps one provider per dependency. injectMembers then calls get on
 * each provider once and passes the value on. Four values go to the HsFragment_MembersInjector
 * helpers and two to the HsInfiniteListFragment_MembersInjector helpers. The last one,
 * favoritesRepository, is set through this class's own static setter. Only the providers are
 * stored, and injectMembers never changes them, so one injector can serve any number of fragments.
 */
package com.zenribex.user.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.fragment.HsInfiniteListFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.event.FavoritesRepository;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteUsersListFragment_MembersInjector implements MembersInjector<FavoriteUsersListFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<BusDriver> busDriverProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * The order of the parameters must match the order in create, because create forwards its
   * arguments by position.
   */
  public FavoriteUsersListFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<BusDriver> busDriverProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.busDriverProvider = busDriverProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  /**
   * Returns a fresh injector around the given providers and does no other work, so no provider is
   * asked for a value until injectMembers runs.
   */
  public static MembersInjector<FavoriteUsersListFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<BusDriver> busDriverProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new FavoriteUsersListFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, busDriverProvider, apiFacadeProvider, favoritesRepositoryProvider);
  }

  /**
   * Each call asks every provider for a value again, so whether two fragments share an object
   * depends on how each provider scopes its result.
   */
  @Override
  public void injectMembers(FavoriteUsersListFragment instance) {
    // These four fields are set through the HsFragment helpers rather than written here, so this
    // class never touches those fields directly.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // The bus driver and API facade go through the HsInfiniteListFragment helpers in the same way.
    HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriverProvider.get());
    HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, apiFacadeProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so favoritesRepository must stay visible to this package. The
   * method can also be called on its own with a ready value, without any provider.
   */
  public static void injectFavoritesRepository(FavoriteUsersListFragment instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }
}
