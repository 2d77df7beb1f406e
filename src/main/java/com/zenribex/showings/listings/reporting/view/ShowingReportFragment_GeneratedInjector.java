/*
 * Declares one method that injects dependencies into a ShowingReportFragment.
 */
package com.zenribex.showings.listings.reporting.view;

public interface ShowingReportFragment_GeneratedInjector {
  void injectShowingReportFragment(ShowingReportFragment fragment);
}
