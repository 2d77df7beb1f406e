/*
 * Creates MoreActionsViewModel instances from a UserManager and a CoroutineDispatcher. get
 * resolves the user manager first and the dispatcher second, then passes both to newInstance,
 * which calls the constructor, so each call yields a new view model.
 */
package com.zenribex.profile.frontend.viewmodel;

import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreActionsViewModel_Factory implements Factory<MoreActionsViewModel> {
  private final Provider<UserManager> userManagerProvider;

  // The view model receives this dispatcher as its main dispatcher. Which dispatcher that is
  // depends on the binding that supplies this provider, not on anything in this class.
  private final Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider;

  public MoreActionsViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider) {
    this.userManagerProvider = userManagerProvider;
    this.mainCoroutineDispatcherProvider = mainCoroutineDispatcherProvider;
  }

  @Override
  public MoreActionsViewModel get() {
    return newInstance(userManagerProvider.get(), mainCoroutineDispatcherProvider.get());
  }

  public static MoreActionsViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider) {
    return new MoreActionsViewModel_Factory(userManagerProvider, mainCoroutineDispatcherProvider);
  }

  public static MoreActionsViewModel newInstance(UserManager userManager,
      CoroutineDispatcher mainCoroutineDispatcher) {
    return new MoreActionsViewModel(userManager, mainCoroutineDispatcher);
  }
}
