package com.zenribex.showings.listings.settings;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.showings.listings.settings.confirmationtype.ShowingsSettingsSectionViewModel;
import com.zenribex.showings.listings.settings.showinginstructionssection.ShowingInstructionsSectionViewModel;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowingSettingsFragment_MembersInjector implements MembersInjector<ShowingSettingsFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<ShowingsSettingsSectionViewModel.Factory> showingSettingsSectionVMFactoryProvider;

  private final Provider<ShowingInstructionsSectionViewModel.Factory> instructionsSectionFactoryProvider;

  public ShowingSettingsFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<ShowingsSettingsSectionViewModel.Factory> showingSettingsSectionVMFactoryProvider,
      Provider<ShowingInstructionsSectionViewModel.Factory> instructionsSectionFactoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.showingSettingsSectionVMFactoryProvider = showingSettingsSectionVMFactoryProvider;
    this.instructionsSectionFactoryProvider = instructionsSectionFactoryProvider;
  }

  public static MembersInjector<ShowingSettingsFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<ShowingsSettingsSectionViewModel.Factory> showingSettingsSectionVMFactoryProvider,
      Provider<ShowingInstructionsSectionViewModel.Factory> instructionsSectionFactoryProvider) {
    return new ShowingSettingsFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, showingSettingsSectionVMFactoryProvider, instructionsSectionFactoryProvider);
  }

  @Override
  public void injectMembers(ShowingSettingsFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectShowingSettingsSectionVMFactory(instance, showingSettingsSectionVMFactoryProvider.get());
    injectInstructionsSectionFactory(instance, instructionsSectionFactoryProvider.get());
  }

  public static void injectShowingSettingsSectionVMFactory(ShowingSettingsFragment instance,
      ShowingsSettingsSectionViewModel.Factory showingSettingsSectionVMFactory) {
    instance.showingSettingsSectionVMFactory = showingSettingsSectionVMFactory;
  }

  public static void injectInstructionsSectionFactory(ShowingSettingsFragment instance,
      ShowingInstructionsSectionViewModel.Factory instructionsSectionFactory) {
    instance.instructionsSectionFactory = instructionsSectionFactory;
  }
}
