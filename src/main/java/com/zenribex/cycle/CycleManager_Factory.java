/*
 * Builds CycleManager objects for Dagger from six providers, which are resolved in get() or
 * bypassed with ready values in newInstance. The factory keeps no instance of its own, so each
 * get() runs the CycleManager constructor again. That constructor registers the new manager on the
 * bus and then calls setState(CANCEL), which stops the sensors, clears the cycle data and posts a
 * stage-change event. Although CycleManager is marked singleton, one shared manager needs get() to
 * be called once or its result to be cached outside this class.
 */
package com.zenribex.cycle;

import android.content.Context;

import com.zenribex.core.api.APIFacade;
import com.zenribex.cycle.api.CycleApiFacade;
import com.zenribex.cycle.sensor.SnapSensorManager;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CycleManager_Factory implements Factory<CycleManager> {
  private final Provider<Context> contextProvider;
  private final Provider<Bus> busProvider;
  private final Provider<CycleApiFacade> cycleApiFacadeProvider;
  private final Provider<APIFacade> apiFacadeProvider;
  private final Provider<SnapSensorManager> sensorManagerProvider;
  private final Provider<UserManager> userManagerProvider;

  public CycleManager_Factory(Provider<Context> contextProvider, Provider<Bus> busProvider,
      Provider<CycleApiFacade> cycleApiFacadeProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<SnapSensorManager> sensorManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.cycleApiFacadeProvider = cycleApiFacadeProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CycleManager get() {
    // All six values are fetched before construction. The constructor stores them, then registers
    // on the bus and sets CANCEL, so the sensor manager must already be usable because stopSensors
    // is called right away.
    return new CycleManager(contextProvider.get(), busProvider.get(), cycleApiFacadeProvider.get(), apiFacadeProvider.get(), sensorManagerProvider.get(), userManagerProvider.get());
  }

  public static CycleManager_Factory create(Provider<Context> contextProvider,
      Provider<Bus> busProvider, Provider<CycleApiFacade> cycleApiFacadeProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<SnapSensorManager> sensorManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new CycleManager_Factory(contextProvider, busProvider, cycleApiFacadeProvider, apiFacadeProvider, sensorManagerProvider, userManagerProvider);
  }

  public static CycleManager newInstance(
      Context context,
      Bus bus,
      CycleApiFacade cycleApiFacade,
      APIFacade apiFacade,
      SnapSensorManager sensorManager,
      UserManager userManager) {
    return new CycleManager(
        context, bus, cycleApiFacade, apiFacade, sensorManager, userManager);
  }
}
