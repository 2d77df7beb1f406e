/*
 * Declares the one hook that injects dependencies into a MortgageHistoryFragment instance.
 */
package com.zenribex.snap.history;

public interface MortgageHistoryFragment_GeneratedInjector {
  void injectMortgageHistoryFragment(MortgageHistoryFragment mortgageHistoryFragment);
}
