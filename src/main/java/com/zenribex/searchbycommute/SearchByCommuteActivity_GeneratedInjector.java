/*
 * Declares one method that accepts a SearchByCommuteActivity for member injection.
 */
package com.zenribex.searchbycommute;

public interface SearchByCommuteActivity_GeneratedInjector {
  void injectSearchByCommuteActivity(SearchByCommuteActivity searchByCommuteActivity);
}
