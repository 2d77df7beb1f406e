/*
 * Declares the single entry point that injects dependencies into ShowingsCalendarFragment.
 */
package com.zenribex.showings.calendar;

public interface ShowingsCalendarFragment_GeneratedInjector {
  void injectShowingsCalendarFragment(ShowingsCalendarFragment showingsCalendarFragment);
}
