/*
 * Declares the hook that injects an OfficeFragment's dependencies.
 */
package com.zenribex.agent.fragment;

public interface OfficeFragment_GeneratedInjector {
  void injectOfficeFragment(OfficeFragment fragment);
}
