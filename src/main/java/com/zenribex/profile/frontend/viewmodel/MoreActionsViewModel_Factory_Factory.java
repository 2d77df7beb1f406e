/*
 * Provides MoreActionsViewModel.Factory objects to Dagger. The create method stores three
 * providers. Each get call then draws a main coroutine dispatcher, a UserManager and a Context
 * from them and passes them to newInstance, which constructs a fresh Factory.
 */
package com.zenribex.profile.frontend.viewmodel;

import android.content.Context;

import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MoreActionsViewModel_Factory_Factory implements Factory<MoreActionsViewModel.Factory> {
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Context> contextProvider;

  public MoreActionsViewModel_Factory_Factory(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Context> contextProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.userManagerProvider = userManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MoreActionsViewModel.Factory get() {
    // The arguments follow the Factory constructor's order of dispatcher, user manager, then
    // context, and a new Factory is built on every call.
    return newInstance(mainDispatcherProvider.get(), userManagerProvider.get(), contextProvider.get());
  }

  public static MoreActionsViewModel_Factory_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Context> contextProvider) {
    return new MoreActionsViewModel_Factory_Factory(mainDispatcherProvider, userManagerProvider, contextProvider);
  }

  /**
   * This static route serves callers that already hold the three dependencies and need no
   * providers.
   */
  public static MoreActionsViewModel.Factory newInstance(CoroutineDispatcher mainDispatcher,
      UserManager userManager, Context context) {
    return new MoreActionsViewModel.Factory(mainDispatcher, userManager, context);
  }
}
