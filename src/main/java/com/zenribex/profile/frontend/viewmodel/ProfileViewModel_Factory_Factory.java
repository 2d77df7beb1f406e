/*
 * Supplies ProfileViewModel.Factory objects assembled from thirteen dependencies. These are an
 * application Context, profile, analytics, property address, listings, snap, impersonation
 * preference and stories repositories, a UserManager, a ProfileUseCase, an AnalyticsUtil, a utm
 * medium String and a CoroutineDispatcher. The constructor and create only store providers. get
 * resolves all of them in the order of the newInstance parameters, and newInstance passes them by
 * position to the ProfileViewModel.Factory constructor. Every get call builds a new factory.
 */
package com.zenribex.profile.frontend.viewmodel;

import android.content.Context;

import com.zenribex.analytics.AnalyticsRepository;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.backend.repository.ListingsRepository;
import com.zenribex.backend.repository.SnapRepository;
import com.zenribex.profile.backend.repositories.ImpersonationPreferencesRepository;
import com.zenribex.profile.backend.repositories.ProfileRepository;
import com.zenribex.snap.api.PropertyAddressesRepository;
import com.zenribex.stories.api.StoriesRepository;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_Factory_Factory implements Factory<ProfileViewModel.Factory> {
  private final Provider<Context> appContextProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider;

  private final Provider<ListingsRepository> listingsRepositoryProvider;

  private final Provider<SnapRepository> snapRepositoryProvider;

  // ProfileUseCase_Factory implements Factory<ProfileUseCase>, so it can serve as this provider.
  // Whether each view model factory gets its own use case depends on how that binding is scoped.
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<ImpersonationPreferencesRepository> impersonationPrefRepositoryProvider;

  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  // Passed to the view model factory unchanged. This class neither checks nor alters the string,
  // so an empty value reaches ProfileViewModel.Factory as it is.
  private final Provider<String> utmMediumProvider;

  // Supplies the dispatcher that the view model factory receives as mainDispatcher.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public ProfileViewModel_Factory_Factory(Provider<Context> appContextProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider,
      Provider<ListingsRepository> listingsRepositoryProvider,
      Provider<SnapRepository> snapRepositoryProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ImpersonationPreferencesRepository> impersonationPrefRepositoryProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<String> utmMediumProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.propertyAddressesRepositoryProvider = propertyAddressesRepositoryProvider;
    this.listingsRepositoryProvider = listingsRepositoryProvider;
    this.snapRepositoryProvider = snapRepositoryProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.impersonationPrefRepositoryProvider = impersonationPrefRepositoryProvider;
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.utmMediumProvider = utmMediumProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public ProfileViewModel.Factory get() {
    // All thirteen get calls run, in parameter order, before anything is constructed. If any
    // provider throws, the later providers are not called and no factory is built.
    return newInstance(appContextProvider.get(), profileRepositoryProvider.get(), userManagerProvider.get(), analyticsRepositoryProvider.get(), propertyAddressesRepositoryProvider.get(), listingsRepositoryProvider.get(), snapRepositoryProvider.get(), profileUseCaseProvider.get(), impersonationPrefRepositoryProvider.get(), storiesRepositoryProvider.get(), analyticsUtilProvider.get(), utmMediumProvider.get(), mainDispatcherProvider.get());
  }

  // A static entry point that only wraps the providers. A dependency that cannot be built
  // therefore fails on the first get call, not here.
  public static ProfileViewModel_Factory_Factory create(Provider<Context> appContextProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider,
      Provider<ListingsRepository> listingsRepositoryProvider,
      Provider<SnapRepository> snapRepositoryProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ImpersonationPreferencesRepository> impersonationPrefRepositoryProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<String> utmMediumProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new ProfileViewModel_Factory_Factory(appContextProvider, profileRepositoryProvider, userManagerProvider, analyticsRepositoryProvider, propertyAddressesRepositoryProvider, listingsRepositoryProvider, snapRepositoryProvider, profileUseCaseProvider, impersonationPrefRepositoryProvider, storiesRepositoryProvider, analyticsUtilProvider, utmMediumProvider, mainDispatcherProvider);
  }

  // Every parameter here has a distinct type. A swapped argument in the constructor call is then a
  // type error rather than a silent mix-up, as long as the constructor's parameter types are just
  // as distinct.
  public static ProfileViewModel.Factory newInstance(Context appContext,
      ProfileRepository profileRepository, UserManager userManager,
      AnalyticsRepository analyticsRepository,
      PropertyAddressesRepository propertyAddressesRepository,
      ListingsRepository listingsRepository, SnapRepository snapRepository,
      ProfileUseCase profileUseCase,
      ImpersonationPreferencesRepository impersonationPrefRepository,
      StoriesRepository storiesRepository, AnalyticsUtil analyticsUtil, String utmMedium,
      CoroutineDispatcher mainDispatcher) {
    return new ProfileViewModel.Factory(appContext, profileRepository, userManager, analyticsRepository, propertyAddressesRepository, listingsRepository, snapRepository, profileUseCase, impersonationPrefRepository, storiesRepository, analyticsUtil, utmMedium, mainDispatcher);
  }
}
