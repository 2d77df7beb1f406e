/*
 * Hilt entry point that the fragment component uses to fill the @Inject fields of
 * FragmentEndpointProperty.
 */
package com.zenribex.snap.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentEndpointProperty_GeneratedInjector {
  void injectFragmentEndpointProperty(FragmentEndpointProperty fragmentEndpointProperty);
}
