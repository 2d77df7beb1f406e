/*
 * Declares the one hook that injects dependencies into a DeedHistoryFragment instance.
 */
package com.zenribex.snap.history;

public interface DeedHistoryFragment_GeneratedInjector {
  void injectDeedHistoryFragment(DeedHistoryFragment deedHistoryFragment);
}
