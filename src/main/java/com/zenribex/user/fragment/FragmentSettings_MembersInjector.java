/*
 * Dagger members injector for FragmentSettings. It holds one Provider per injected dependency, and
 * injectMembers pulls a value from each and writes it into the fragment. The first four
 * dependencies belong to the fragment's base class and are handed to HsFragment_MembersInjector.
 * The other eight are assigned straight to the fragment's fields, so those fields must be visible
 * from this package. The static inject methods set single fields for callers that already hold a
 * value.
 */
package com.zenribex.user.fragment;

import android.content.SharedPreferences;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.debug.DebugManager;
import com.zenribex.explore.api.model.cache.ZenribexDb;
import com.zenribex.snap.stories.model.cache.StoryDataDao;
import com.zenribex.user.UserManager;
import com.zenribex.util.UtmMedium;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettings_MembersInjector
    implements MembersInjector<FragmentSettings> {
  /**
   * Providers are stored rather than values, so every injection fetches from the graph again;
   * whether get() returns a shared or a new instance depends on the binding's scope.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<String> utmMediumProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<StoryDataDao> storyDataDaoProvider;

  private final Provider<DebugManager> debugManagerProvider;

  private final Provider<ZenribexDb> zenribexDbProvider;

  /**
   * All twelve providers are stored as given, so a null provider only fails when injectMembers
   * calls it.
   */
  public FragmentSettings_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<String> utmMediumProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StoryDataDao> storyDataDaoProvider,
      Provider<DebugManager> debugManagerProvider,
      Provider<ZenribexDb> zenribexDbProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.utmMediumProvider = utmMediumProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.storyDataDaoProvider = storyDataDaoProvider;
    this.debugManagerProvider = debugManagerProvider;
    this.zenribexDbProvider = zenribexDbProvider;
  }

  /**
   * Static entry point for building the injector; it passes the providers to the constructor in
   * the same order.
   */
  public static MembersInjector<FragmentSettings> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<String> utmMediumProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StoryDataDao> storyDataDaoProvider,
      Provider<DebugManager> debugManagerProvider,
      Provider<ZenribexDb> zenribexDbProvider) { 
    return new FragmentSettings_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, apiFacadeProvider, dataManagerProvider, urlBuilderProvider, utmMediumProvider, sharedPreferencesProvider, storyDataDaoProvider, debugManagerProvider, zenribexDbProvider);
  }

  @Override
  public void injectMembers(FragmentSettings instance) {
    // Base-class fields are injected first, through that class's own injector, before the
    // fragment's own fields.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // Each get() runs once per injection, so injecting the same fragment twice fetches every
    // dependency again.
    instance.apiFacade = apiFacadeProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.urlBuilder = urlBuilderProvider.get();
    instance.utmMedium = utmMediumProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.storyDataDao = storyDataDaoProvider.get();
    instance.debugManager = debugManagerProvider.get();
    instance.zenribexDb = zenribexDbProvider.get();
  }

  /**
   * Each static setter assigns one field without any provider, so a single dependency can be set
   * or replaced on its own.
   */
  public static void injectApiFacade(FragmentSettings instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectDataManager(FragmentSettings instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectUrlBuilder(FragmentSettings instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }

  @UtmMedium
  public static void injectUtmMedium(FragmentSettings instance, String utmMedium) {
    instance.utmMedium = utmMedium;
  }

  public static void injectSharedPreferences(FragmentSettings instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectStoryDataDao(FragmentSettings instance, StoryDataDao storyDataDao) {
    instance.storyDataDao = storyDataDao;
  }

  public static void injectDebugManager(FragmentSettings instance, DebugManager debugManager) {
    instance.debugManager = debugManager;
  }

  public static void injectZenribexDb(FragmentSettings instance,
      ZenribexDb zenribexDb) {
    instance.zenribexDb = zenribexDb;
  }
}
