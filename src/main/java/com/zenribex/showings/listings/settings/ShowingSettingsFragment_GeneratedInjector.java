package com.zenribex.showings.listings.settings;

public interface ShowingSettingsFragment_GeneratedInjector {
  void injectShowingSettingsFragment(ShowingSettingsFragment showingSettingsFragment);
}
