/*
 * Declares the injection entry point that supplies dependencies to a
 * ViewEndpointMultiplePropertiesBuildingPages instance.
 */
package com.zenribex.snap.view.viewendpoint;

public interface ViewEndpointMultiplePropertiesBuildingPages_GeneratedInjector {
  void injectViewEndpointMultiplePropertiesBuildingPages(
      ViewEndpointMultiplePropertiesBuildingPages viewEndpointMultiplePropertiesBuildingPages);
}
