/*
 * Hilt entry point through which the fragment component injects BroadcastYourBrandFragment's
 * fields.
 */
package com.zenribex.friends.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BroadcastYourBrandFragment_GeneratedInjector {
  void injectBroadcastYourBrandFragment(BroadcastYourBrandFragment broadcastYourBrandFragment);
}
