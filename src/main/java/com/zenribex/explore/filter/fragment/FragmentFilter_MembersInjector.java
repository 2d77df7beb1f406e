/*
 * Dagger members injector for FragmentFilter that takes six Providers and, in injectMembers, pulls
 * one instance from each. The first four (analytics util, user manager, event bus and
 * initialization manager) go to base-fragment fields through HsFragment_MembersInjector. The
 * SharedPreferences and the filter selection view-model factory are assigned straight to
 * FragmentFilter's own fields. The two static inject methods set just those own fields for callers
 * that already hold the values.
 */
package com.zenribex.explore.filter.fragment;

import android.content.SharedPreferences;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.explore.filter.model.FilterSelectionViewModel;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFilter_MembersInjector implements MembersInjector<FragmentFilter> {
  /**
   * Providers are stored instead of instances, so nothing is resolved until injectMembers runs and
   * each call fetches through get() again.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<FilterSelectionViewModel.Factory> selectionFactoryProvider;

  /**
   * Only keeps the providers; argument order must match create and the field list, though distinct
   * types make a swap a compile error.
   */
  public FragmentFilter_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<FilterSelectionViewModel.Factory> selectionFactoryProvider) {  
    this.analyticsUtilProvider = analyticsUtilProvider;  
    this.userManagerProvider = userManagerProvider;  
    this.busProvider = busProvider;  
    this.initializationManagerProvider = initializationManagerProvider;  
    this.sharedPrefsProvider = sharedPrefsProvider;  
    this.selectionFactoryProvider = selectionFactoryProvider;  
  }

  /**
   * Static factory that passes all six providers to the constructor in the same order.
   */
  public static MembersInjector<FragmentFilter> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<FilterSelectionViewModel.Factory> selectionFactoryProvider) {  
      return new FragmentFilter_MembersInjector(
          analyticsUtilProvider, 
          userManagerProvider, 
          busProvider, 
          initializationManagerProvider, 
          sharedPrefsProvider, 
          selectionFactoryProvider);
  }

  /**
   * Base-fragment fields are filled before the fragment's own two; a provider that throws stops
   * the sequence with the earlier fields already set.
   */
  @Override
  public void injectMembers(FragmentFilter instance) {  
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());  
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());  
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());  
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());  
    // Direct assignment needs sharedPrefs and selectionFactory to stay non-private with
    // FragmentFilter in this package.
    instance.sharedPrefs = sharedPrefsProvider.get();  
    instance.selectionFactory = selectionFactoryProvider.get();  
  }

  /**
   * Replaces only sharedPrefs and leaves every other injected field as it was.
   */
  public static void injectSharedPrefs(FragmentFilter instance, SharedPreferences sharedPrefs) {  
    instance.sharedPrefs = sharedPrefs;  
  }

  /**
   * Replaces only selectionFactory, with no provider involved.
   */
  public static void injectSelectionFactory(FragmentFilter instance,
      FilterSelectionViewModel.Factory selectionFactory) {  
    instance.selectionFactory = selectionFactory;  
  }
}
