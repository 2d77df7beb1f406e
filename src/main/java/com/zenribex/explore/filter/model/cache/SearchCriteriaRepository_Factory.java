/*
 * Builds SearchCriteriaRepository instances for Dagger from a SharedPreferences provider and a
 * SearchCriteriaDao provider. The constructor stores both providers, and each get() queries them
 * and passes the two values through newInstance to the repository constructor, so every call
 * returns a new repository.
 */
package com.zenribex.explore.filter.model.cache;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchCriteriaRepository_Factory implements Factory<SearchCriteriaRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SearchCriteriaDao> searchCriteriaDaoProvider;

  public SearchCriteriaRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SearchCriteriaDao> searchCriteriaDaoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.searchCriteriaDaoProvider = searchCriteriaDaoProvider;
  }

  @Override
  public SearchCriteriaRepository get() {
    return newInstance(sharedPreferencesProvider.get(), searchCriteriaDaoProvider.get());
  }

  public static SearchCriteriaRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SearchCriteriaDao> searchCriteriaDaoProvider) {
    return new SearchCriteriaRepository_Factory(sharedPreferencesProvider, searchCriteriaDaoProvider);
  }

  // Builds a repository from values already in hand, without any provider; the argument order
  // follows the repository constructor.
  public static SearchCriteriaRepository newInstance(SharedPreferences sharedPreferences,
      SearchCriteriaDao searchCriteriaDao) {
    return new SearchCriteriaRepository(sharedPreferences, searchCriteriaDao);
  }
}
