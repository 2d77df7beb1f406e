/*
 * Entry point installed in Hilt's FragmentComponent, declaring one method that takes a
 * ResultViewPagerFragment and fills its injected members.
 */
package com.zenribex.cycle.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResultViewPagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResultViewPagerFragment_GeneratedInjector {
  void injectResultViewPagerFragment(
      ResultViewPagerFragment resultViewPagerFragment);
}
