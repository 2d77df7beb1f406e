/*
 * Declares the method that fills in a ScheduleShowingActivity's injected dependencies.
 */
package com.zenribex.showings.itinerary;

public interface ScheduleShowingActivity_GeneratedInjector {
  void injectScheduleShowingActivity(ScheduleShowingActivity scheduleShowingActivity);
}
