/*
 * Sets the initializationManager field of a NewsFeedRowView from a Provider of
 * InitializationManager. create() builds the injector, injectMembers takes one value from the
 * provider per call and hands it to the static setter, and that setter can also be called on its
 * own with a given manager.
 */
package com.zenribex.newsfeed.views;

import com.zenribex.core.data.InitializationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFeedRowView_MembersInjector implements MembersInjector<NewsFeedRowView> {
  private final Provider<InitializationManager> initializationManagerProvider;

  public NewsFeedRowView_MembersInjector(
      Provider<InitializationManager> initializationManagerProvider) {
    this.initializationManagerProvider = initializationManagerProvider;
  }

  public static MembersInjector<NewsFeedRowView> create(
      Provider<InitializationManager> initializationManagerProvider) {
    return new NewsFeedRowView_MembersInjector(initializationManagerProvider);
  }

  @Override
  public void injectMembers(NewsFeedRowView instance) {
    // Whether rows share one InitializationManager depends on the provider's scope, because it is
    // called once per row.
    injectInitializationManager(instance, initializationManagerProvider.get());
  }

  public static void injectInitializationManager(NewsFeedRowView instance,
      InitializationManager initializationManager) {
    instance.initializationManager = initializationManager;
  }
}
