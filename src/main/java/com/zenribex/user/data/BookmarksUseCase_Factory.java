/*
 * Dagger factory for BookmarksUseCase. It holds a Provider of BookmarksService, and each get()
 * call builds a new use case from a service fetched at that moment. create wraps a provider in a
 * factory, while newInstance builds the use case directly from a service.
 */
package com.zenribex.user.data;

import com.zenribex.user.api.BookmarksService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksUseCase_Factory implements Factory<BookmarksUseCase> {
  private final Provider<BookmarksService> bookmarksServiceProvider;

  public BookmarksUseCase_Factory(Provider<BookmarksService> bookmarksServiceProvider) {
    this.bookmarksServiceProvider = bookmarksServiceProvider;
  }

  @Override
  public BookmarksUseCase get() {  
    // The service is fetched per call rather than in the constructor, so the provider's own
    // scoping decides whether use cases share one service.
    return newInstance(bookmarksServiceProvider.get()
    );
  }

  public static BookmarksUseCase_Factory create(Provider<BookmarksService> bookmarksServiceProvider) {  
    return new BookmarksUseCase_Factory(bookmarksServiceProvider);
  }

  /** Proxies {@link BookmarksUseCase#BookmarksUseCase} for use with method references. */
  public static BookmarksUseCase newInstance(BookmarksService bookmarksService) {  
    return new BookmarksUseCase(bookmarksService);
  }
}
