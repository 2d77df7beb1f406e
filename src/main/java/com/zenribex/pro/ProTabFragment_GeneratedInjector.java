package com.zenribex.pro;

/**
 * Generated interface for injecting dependencies into {@link ProTabFragment}.
 */
public interface ProTabFragment_GeneratedInjector {
  void injectProTabFragment(ProTabFragment proTabFragment);
}
