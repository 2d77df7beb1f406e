/*
 * Fills every injected field of FragmentSnapConfirmAndSaveSnapButtons. First come the four fields
 * it inherits from HsFragment, set through HsFragment_MembersInjector's static setters, and then
 * its own controller field. The constructor only stores the five providers, and each injectMembers
 * call asks every provider for a value once.
 */
package com.zenribex.cycle.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.cycle.CycleController;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSnapConfirmAndSaveSnapButtons_MembersInjector implements MembersInjector<FragmentSnapConfirmAndSaveSnapButtons> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<CycleController> controllerProvider;

  public FragmentSnapConfirmAndSaveSnapButtons_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<CycleController> controllerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Static counterpart of the constructor, passing the five providers through in the same order;
   * both parameter lists must stay in step.
   */
  public static MembersInjector<FragmentSnapConfirmAndSaveSnapButtons> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<CycleController> controllerProvider) {
    return new FragmentSnapConfirmAndSaveSnapButtons_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, controllerProvider);
  }

  @Override
  public void injectMembers(FragmentSnapConfirmAndSaveSnapButtons instance) {
    // Inherited fields are set first, in the order analytics, user manager, bus, initialization
    // manager, through the base class's setters rather than being written here.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // The subclass's own controller field is set last, after all inherited ones.
    injectController(instance, controllerProvider.get());
  }

  /**
   * Assigns the package-visible field directly; injectMembers uses it, and it can also set just
   * the controller on its own.
   */
  public static void injectController(FragmentSnapConfirmAndSaveSnapButtons instance,
      CycleController controller) {
    instance.controller = controller;
  }
}
