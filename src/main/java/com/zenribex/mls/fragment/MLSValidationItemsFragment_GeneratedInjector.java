/*
 * Declares the one method that injects this fragment's dependencies.
 */
package com.zenribex.mls.fragment;

public interface MLSValidationItemsFragment_GeneratedInjector {
  void injectMLSValidationItemsFragment(MLSValidationItemsFragment mLSValidationItemsFragment);
}
