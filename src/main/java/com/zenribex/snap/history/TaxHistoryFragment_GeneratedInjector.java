/*
 * Declares the one hook that injects dependencies into a TaxHistoryFragment instance.
 */
package com.zenribex.snap.history;

public interface TaxHistoryFragment_GeneratedInjector {
  void injectTaxHistoryFragment(TaxHistoryFragment taxHistoryFragment);
}
