/*
 * Declares a single method that takes a ScheduleShowingFragment and injects its dependencies.
 */
package com.zenribex.showings.itinerary;

public interface ScheduleShowingFragment_GeneratedInjector {
  void injectScheduleShowingFragment(ScheduleShowingFragment scheduleShowingFragment);
}
