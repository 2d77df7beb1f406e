package com.zenribex.util;

import android.util.Log;

import com.zenribex.core.Injector;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps track of Otto Bus subscribers.
 * <p/>
 * This class lets you keep track of all the object's that are registered with a particular Otto bus, and lets you
 * register/unregister them all in bulk as you need to.
 * <p/>
 * Typical usage (inside of an activity or fragment) is shown below. Note that the first two lines are actually
 * inserted via dependency injection.
 *
 * <pre>
 * private Bus bus;
 * private BusDriver busDriver:
 *
 * @inject
 * void init(Bus bus, BusDriver busDriver){
 *    this.bus=bus;
 *    this.busDriver=busDriver;
 *    this.busDriver.addSubscriber(this); //your activity/fragment will be subscribed.
 * }
 *
 * // now lets say we want to subscribe to "FooHappenedEvent"
 * private void setup(){
 *   Object previouslyUnregister=new Object(){
 *          @Subscribe
 *          public void onFooHappened(FooHappenedEvent){
 *              //react to foo being happened!
 *          }
 *       };
 *   this.busDriver.addSubscriber(previouslyUnregister);
 * }
 * </pre>
 */
public class BusDriver {
  private static final String LOG_TAG = "BusDriver";

  /**
   * Pass the message along to the bus and attempt to unregister, but squash the exception if for some reason the
   * object was never registered in the first place.
   *
   * @param logTag      log tag for any messages
   * @param bus         bus to unregister from
   * @param unregister  object to unregister
   */
  public static void tryBusUnregister(String logTag, Bus bus, Object unregister) {
    if (bus == null) {
      Log.w(logTag, "Can't unregister from null bus");
      return;
    }
    try {
      bus.unregister(unregister);
    } catch (Exception e) {
      Log.w(logTag, "Failed to unregister from Bus: " + e.getLocalizedMessage());
    }
  }

  /**
   * Pass the message along to the bus and attempt to register, but squash the exception if for some reason the object
   * was already registered
   *
   * @param logTag      Log tag for any messages
   * @param bus         Bus to register from
   * @param register    Object to register
   */
  public static void tryBusRegister(String logTag, Bus bus, Object register) {
    if (bus == null) {
      Log.w(logTag, "Can't register from null bus");
      return;
    }
    if (register == null) {
      Log.w(logTag, "Can't register null object");
      return;
    }
    try {
      bus.register(register);
    } catch (Exception e) {
      Log.w(LOG_TAG, "Failed to register with bus," + e.getLocalizedMessage());
    }
  }

  /**
   * Posts an event to the bus after a delay, logging any failure to post.
   *
   * @param bus               bus to post with
   * @param event             event to post
   * @param delayTimeinMillis how many milliseconds to delay the post
   */
  public static void postDelayed(final Bus bus, final Object event, int delayTimeinMillis) {
    ThreadUtil.postDelayed(
      new Runnable() {
        @Override
        public void run() {
          try {
            bus.post(event);
          } catch (Exception e) {
            Log.e(LOG_TAG, "Unable to post action delayed", e);
          }
        }
      },
      delayTimeinMillis
    );
  }

  /**
   * Similar to postDelayed you may want to send an event to the bus, but know that it'll be received and processed on
   * the UI thread
   *
   * @param bus   bus to post to
   * @param event message to send
   */
  public static void postThreadProtected(final Bus bus, final Object event) {
    ThreadUtil.runOnUiThread(
      new Runnable() {
        @Override
        public void run() {
          bus.post(event);
        }
      }
    );
  }

  private Bus bus;
  private List<Object> subscribers;
  private Injector injector;
  private boolean register;

  @Inject
  public BusDriver(Bus bus, Injector injector) {
    this.bus = bus;
    this.injector = injector;
    this.subscribers = new ArrayList<Object>();
    this.register = false;
  }

  public void addSubscriber(Object subscriber) {
    addToBusSubscribers(subscriber);
  }

  private void addToBusSubscribers(Object subscriber) {
    subscribers.add(subscriber);
    if (register) {
      tryBusRegister(LOG_TAG, bus, subscriber);
    }
  }

  /**
   * Registers all the subscribers.
   */
  public void register() {
    if (register) {
      Log.v(LOG_TAG, "Ignoring duplicate registration call");
      return;
    }

    register = true;
    for (Object o : subscribers) {
      tryBusRegister(LOG_TAG, bus, o);
    }
  }

  /**
   * Unregisters all the subscribers, if they have been registered.
   */
  public void unregister() {
    if (!register) {
      Log.w(LOG_TAG, "Ignoring duplicate deregistration call");
      return;
    }
    register = false;
    for (Object o : subscribers) {
      tryBusUnregister(LOG_TAG, bus, o);
    }
  }

  public Bus getBus() {
    return bus;
  }
}
