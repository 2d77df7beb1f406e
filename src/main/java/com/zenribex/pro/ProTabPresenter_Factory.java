/*
 * Creates ProTabPresenter instances by gathering six dependencies, covering the user manager, URL
 * building, the API facade, bookmarks, the Pro Plus subscription use case and initialization, each
 * from its own provider. The static create() method only stores the providers; get() is where they
 * are read and the presenter is constructed through newInstance. Nothing built here is kept, so
 * each get() call yields a separate presenter.
 */
package com.zenribex.pro;

import com.zenribex.ads.gmb.api.usecase.SubscriptionProPlusUseCase;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.user.UserManager;
import com.zenribex.user.data.BookmarksUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProTabPresenter_Factory implements Factory<ProTabPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<BookmarksUseCase> bookmarksUseCaseProvider;

  private final Provider<SubscriptionProPlusUseCase> subscriptionProPlusUseCaseProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  /**
   * Providers are held rather than resolved, so constructing this factory does not force any
   * dependency to be created.
   */
  public ProTabPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<BookmarksUseCase> bookmarksUseCaseProvider,
      Provider<SubscriptionProPlusUseCase> subscriptionProPlusUseCaseProvider,
      Provider<InitializationManager> initializationManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.bookmarksUseCaseProvider = bookmarksUseCaseProvider;
    this.subscriptionProPlusUseCaseProvider = subscriptionProPlusUseCaseProvider;
    this.initializationManagerProvider = initializationManagerProvider;
  }

  @Override
  public ProTabPresenter get() {
    // Providers are read left to right in constructor-argument order; if one of them throws, the
    // later ones are not queried, no presenter is built and the exception leaves get().
    return newInstance(userManagerProvider.get(), urlBuilderProvider.get(), apiFacadeProvider.get(), bookmarksUseCaseProvider.get(), subscriptionProPlusUseCaseProvider.get(), initializationManagerProvider.get());
  }

  public static ProTabPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<BookmarksUseCase> bookmarksUseCaseProvider,
      Provider<SubscriptionProPlusUseCase> subscriptionProPlusUseCaseProvider,
      Provider<InitializationManager> initializationManagerProvider) {
    return new ProTabPresenter_Factory(userManagerProvider, urlBuilderProvider, apiFacadeProvider, bookmarksUseCaseProvider, subscriptionProPlusUseCaseProvider, initializationManagerProvider);
  }

  /**
   * Arguments pass to ProTabPresenter's constructor by position, so reordering that constructor
   * without updating this method and get() would fail to compile, since all six parameter types
   * differ.
   */
  public static ProTabPresenter newInstance(UserManager userManager, UrlBuilder urlBuilder,
      APIFacade apiFacade, BookmarksUseCase bookmarksUseCase,
      SubscriptionProPlusUseCase subscriptionProPlusUseCase,
      InitializationManager initializationManager) {
    return new ProTabPresenter(userManager, urlBuilder, apiFacade, bookmarksUseCase, subscriptionProPlusUseCase, initializationManager);
  }
}
