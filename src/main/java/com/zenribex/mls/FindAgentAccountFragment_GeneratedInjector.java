package com.zenribex.mls;

/**
 * Hilt entry point for injecting a {@link FindAgentAccountFragment}.
 */
public interface FindAgentAccountFragment_GeneratedInjector {
  void injectFindAgentAccountFragment(FindAgentAccountFragment findAgentAccountFragment);
}
