/*
 * Declares the single method through which a FavoriteUsersListFragment receives its injected
 * dependencies.
 */
package com.zenribex.user.fragment;

public interface FavoriteUsersListFragment_GeneratedInjector {
  void injectFavoriteUsersListFragment(FavoriteUsersListFragment favoriteUsersListFragment);
}
