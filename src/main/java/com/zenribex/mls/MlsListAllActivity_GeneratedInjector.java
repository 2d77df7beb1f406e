package com.zenribex.mls;

/**
 * Hilt entry point for injecting a {@link MlsListAllActivity}.
 */
public interface MlsListAllActivity_GeneratedInjector {
  void injectMlsListAllActivity(MlsListAllActivity mlsListAllActivity);
}
