/*
 * Lets a Dagger component inject fields into a NeighborhoodActivity instance.
 */
package com.zenribex.neighborhood;

public interface NeighborhoodActivity_GeneratedInjector {
  void injectNeighborhoodActivity(NeighborhoodActivity neighborhoodActivity);
}
