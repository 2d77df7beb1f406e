/*
 * A Dagger factory for UserRepository. get reads one value from each provider on every call and
 * hands them to newInstance, so every call builds a new repository. create wraps the two
 * providers, and newInstance builds directly from ready values.
 */
package com.zenribex.data.user;

import com.zenribex.common.api.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("UnusedDeclaration")
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public UserRepository_Factory(Provider<UsersService> usersServiceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public UserRepository get() {
    // The service is obtained before the helper, which matches the constructor's parameter order.
    return newInstance(usersServiceProvider.get(), repoHelperProvider.get());
  }

  public static UserRepository_Factory create(Provider<UsersService> usersServiceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new UserRepository_Factory(usersServiceProvider, repoHelperProvider);
  }

  public static UserRepository newInstance(UsersService usersService, RepoHelper repoHelper) {
    return new UserRepository(usersService, repoHelper);
  }
}
