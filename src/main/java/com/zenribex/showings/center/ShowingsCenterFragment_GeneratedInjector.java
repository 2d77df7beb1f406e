/*
 * Declares the single entry point that injects dependencies into ShowingsCenterFragment.
 */
package com.zenribex.showings.center;

public interface ShowingsCenterFragment_GeneratedInjector {
  void injectShowingsCenterFragment(ShowingsCenterFragment showingsCenterFragment);
}
