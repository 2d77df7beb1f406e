/*
 * Declares the single method that injects dependencies into a ShowingReservationDetailsFragment
 * instance.
 */
package com.zenribex.showings.itinerary.details.reservation;

public interface ShowingReservationDetailsFragment_GeneratedInjector {
  void injectShowingReservationDetailsFragment(
      ShowingReservationDetailsFragment showingReservationDetailsFragment);
}
