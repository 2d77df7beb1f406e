/*
 * Declares the component method that injects dependencies into an MlsListAllFragment.
 */
package com.zenribex.mls;

public interface MlsListAllFragment_GeneratedInjector {
  void injectMlsListAllFragment(MlsListAllFragment mlsListAllFragment);
}
