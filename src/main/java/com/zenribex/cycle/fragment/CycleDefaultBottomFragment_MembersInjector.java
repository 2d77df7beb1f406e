/*
 * Fills the fragment's injected fields when injectMembers is called with a
 * CycleDefaultBottomFragment. It holds one Provider per field, given at construction or through
 * create, and calls each provider's get() on every injection, so each call receives whatever the
 * providers return at that moment. The four fields of the HsFragment base are set first through
 * HsFragment_MembersInjector's static helpers. The fragment's own controller and context follow
 * through this class's static methods.
 */
package com.zenribex.cycle.fragment;

import android.content.Context;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.cycle.CycleController;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CycleDefaultBottomFragment_MembersInjector implements MembersInjector<CycleDefaultBottomFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<CycleController> controllerProvider;

  private final Provider<Context> contextProvider;

  public CycleDefaultBottomFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<CycleController> controllerProvider, Provider<Context> contextProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.controllerProvider = controllerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A factory equal to the constructor. Its parameters follow the same order, so callers must pass
   * the providers in the order shown.
   */
  public static MembersInjector<CycleDefaultBottomFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<CycleController> controllerProvider,
      Provider<Context> contextProvider) {
    return new CycleDefaultBottomFragment_MembersInjector(
        analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, controllerProvider, contextProvider);
  }

  @Override
  public void injectMembers(CycleDefaultBottomFragment instance) {
    // The base class's members are injected before the subclass's own fields, in the same order as
    // the provider parameters.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectController(instance, controllerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the field directly, which works only because controller has package access and this
   * class shares the fragment's package.
   */
  public static void injectController(CycleDefaultBottomFragment instance,
      CycleController controller) {
    instance.controller = controller;
  }

  /**
   * Like injectController, this needs context to keep package access.
   */
  public static void injectContext(CycleDefaultBottomFragment instance,
      Context context) {
    instance.context = context;
  }
}
