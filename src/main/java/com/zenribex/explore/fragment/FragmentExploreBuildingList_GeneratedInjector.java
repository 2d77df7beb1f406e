/*
 * Declares one method that takes a FragmentExploreBuildingList whose fields are to be injected.
 */
package com.zenribex.explore.fragment;

public interface FragmentExploreBuildingList_GeneratedInjector {
  void injectFragmentExploreBuildingList(FragmentExploreBuildingList fragmentExploreBuildingList);
}
