/*
 * Dagger members injector that fills every injected field of a DebugFragment from a set of
 * providers. The constructor, reached through create, stores one Provider per field, ten in all.
 * Each injectMembers call asks every provider for a value and assigns it: the four fields declared
 * on HsFragment go through HsFragment_MembersInjector's static methods, then the six DebugFragment
 * fields through this class's own static methods. Whether get returns a shared or a new object
 * depends on how each binding is scoped, not on this class.
 */
package com.zenribex.debug.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.cycle.CycleController;
import com.zenribex.tester.CannedDataManager;
import com.zenribex.tester.CycleControllerTester;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<GenericTaskQueue<GenericTask>> genericTaskQueueProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<CannedDataManager> cannedDataManagerProvider;

  private final Provider<CycleController> cycleControllerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CycleControllerTester> cycleControllerTesterProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs, so building the
   * injector builds none of the dependencies.
   */
  public DebugFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<GenericTaskQueue<GenericTask>> genericTaskQueueProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<CannedDataManager> cannedDataManagerProvider,
      Provider<CycleController> cycleControllerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CycleControllerTester> cycleControllerTesterProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.genericTaskQueueProvider = genericTaskQueueProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.cannedDataManagerProvider = cannedDataManagerProvider;
    this.cycleControllerProvider = cycleControllerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.cycleControllerTesterProvider = cycleControllerTesterProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor; the result is
   * typed as MembersInjector<DebugFragment>, which hides the concrete class from callers.
   */
  public static MembersInjector<DebugFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<GenericTaskQueue<GenericTask>> genericTaskQueueProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<CannedDataManager> cannedDataManagerProvider,
      Provider<CycleController> cycleControllerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CycleControllerTester> cycleControllerTesterProvider) {  
    return new DebugFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, genericTaskQueueProvider, apiFacadeProvider, cannedDataManagerProvider, cycleControllerProvider, dataManagerProvider, cycleControllerTesterProvider);
  }

  @Override public void injectMembers(DebugFragment instance) {
    // The base class fields are delegated to HsFragment_MembersInjector so their assignment lives
    // in one place; each of the four values comes from one get call per injection.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // The DebugFragment fields follow, one get per field per call, so injecting the same fragment
    // twice replaces every field with whatever the providers return the second time.
    injectGenericTaskQueue(instance, genericTaskQueueProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    injectCannedDataManager(instance, cannedDataManagerProvider.get());
    injectCycleController(instance, cycleControllerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectCycleControllerTester(instance, cycleControllerTesterProvider.get());
  }

  /**
   * These setters write the fields directly, which compiles only because the fields have package
   * access and this class shares their package; making such a field private would break them.
   */
  public static void injectGenericTaskQueue(DebugFragment instance,
      GenericTaskQueue<GenericTask> genericTaskQueue) {
    instance.genericTaskQueue = genericTaskQueue;
  }

  public static void injectApiFacade(DebugFragment instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectCannedDataManager(DebugFragment instance,
      CannedDataManager cannedDataManager) {
    instance.cannedDataManager = cannedDataManager;
  }

  public static void injectCycleController(DebugFragment instance,
      CycleController cycleController) {
    instance.cycleController = cycleController;
  }

  public static void injectDataManager(DebugFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectCycleControllerTester(DebugFragment instance,
      CycleControllerTester cycleControllerTester) {
    instance.cycleControllerTester = cycleControllerTester;
  }
}
