/*
 * Builds ReviewRequester objects for Dagger: each get call asks the stored provider for a
 * SharedPreferences value and hands it to the ReviewRequester constructor through newInstance.
 */
package com.zenribex.snap.fragment;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewRequester_Factory implements Factory<ReviewRequester> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ReviewRequester_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReviewRequester get() {
    // Every call makes a new ReviewRequester, and nothing is cached here.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ReviewRequester_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReviewRequester_Factory(sharedPreferencesProvider);
  }

  public static ReviewRequester newInstance(SharedPreferences sharedPreferences) {
    return new ReviewRequester(sharedPreferences);
  }
}
