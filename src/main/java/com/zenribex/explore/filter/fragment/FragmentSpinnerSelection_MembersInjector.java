/*
 * Dagger members injector for FragmentSpinnerSelection that matches FragmentFilter_MembersInjector
 * in providers, order and targets. injectMembers calls get() on each of six Providers. It routes
 * analytics util, user manager, event bus and initialization manager to base-fragment fields
 * through HsFragment_MembersInjector. It then assigns SharedPreferences and the filter selection
 * view-model factory to the fragment's own fields. The two static inject methods set those own
 * fields alone, for callers already holding the values.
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

public final class FragmentSpinnerSelection_MembersInjector implements MembersInjector<FragmentSpinnerSelection> {
  /**
   * Providers are kept rather than resolved instances, so every injectMembers call asks them again
   * and scoping decides whether objects are shared.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<FilterSelectionViewModel.Factory> selectionFactoryProvider;

  /**
   * Stores the providers without calling them; the parameter order must match create, and distinct
   * types turn a swap into a compile error.
   */
  public FragmentSpinnerSelection_MembersInjector(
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
   * Forwards the six providers to the constructor in the same order and adds nothing else.
   */
  public static MembersInjector<FragmentSpinnerSelection> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<FilterSelectionViewModel.Factory> selectionFactoryProvider) {  
      return new FragmentSpinnerSelection_MembersInjector(
          analyticsUtilProvider, 
          userManagerProvider, 
          busProvider, 
          initializationManagerProvider, 
          sharedPrefsProvider, 
          selectionFactoryProvider);
  }

  /**
   * Fills the four base-fragment fields before the two own fields; if any get() throws, the fields
   * before it stay set and the rest are left untouched.
   */
  @Override
  public void injectMembers(FragmentSpinnerSelection instance) {  
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());  
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());  
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());  
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());  
    // Assigned directly, which needs sharedPrefs and selectionFactory to stay non-private and the
    // fragment to stay in this package.
    instance.sharedPrefs = sharedPrefsProvider.get();  
    instance.selectionFactory = selectionFactoryProvider.get();  
  }

  /**
   * Sets only sharedPrefs; the base-fragment fields and selectionFactory keep their current
   * values.
   */
  public static void injectSharedPrefs(FragmentSpinnerSelection instance,
      SharedPreferences sharedPrefs) {  
    instance.sharedPrefs = sharedPrefs;  
  }

  /**
   * Sets only selectionFactory from a factory the caller already holds.
   */
  public static void injectSelectionFactory(FragmentSpinnerSelection instance,
      FilterSelectionViewModel.Factory selectionFactory) {  
    instance.selectionFactory = selectionFactory;  
  }
}
