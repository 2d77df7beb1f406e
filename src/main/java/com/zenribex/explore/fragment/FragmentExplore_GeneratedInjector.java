/*
 * Declares one method that takes a FragmentExplore whose fields are to be injected.
 */
package com.zenribex.explore.fragment;

public interface FragmentExplore_GeneratedInjector {
  void injectFragmentExplore(FragmentExplore fragmentExplore);
}
