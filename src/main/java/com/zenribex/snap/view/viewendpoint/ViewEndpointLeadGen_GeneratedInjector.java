/*
 * Declares the injection entry point that fills a ViewEndpointLeadGen's injected members.
 */
package com.zenribex.snap.view.viewendpoint;

public interface ViewEndpointLeadGen_GeneratedInjector {
  void injectViewEndpointLeadGen(ViewEndpointLeadGen viewEndpointLeadGen);
}
