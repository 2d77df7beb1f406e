/*
 * Creates ProfileUseCase instances from an Android Context, a UrlBuilder, a UserManager and an
 * ImpersonationPreferencesRepository. get resolves the four providers in constructor order and
 * passes the results to newInstance, which calls the ProfileUseCase constructor, so each call
 * builds a new use case. create only wraps the providers and resolves nothing.
 */
package com.zenribex.profile.frontend.viewmodel;

import android.content.Context;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.profile.backend.repositories.ImpersonationPreferencesRepository;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileUseCase_Factory implements Factory<ProfileUseCase> {
  // The use case holds whatever Context this provider yields. Which Context that is depends on the
  // binding that supplies it.
  private final Provider<Context> contextProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ImpersonationPreferencesRepository> impersonationPrefRepositoryProvider;

  public ProfileUseCase_Factory(Provider<Context> contextProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<UserManager> userManagerProvider,
      Provider<ImpersonationPreferencesRepository> impersonationPrefRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.userManagerProvider = userManagerProvider;
    this.impersonationPrefRepositoryProvider = impersonationPrefRepositoryProvider;
  }

  @Override
  public ProfileUseCase get() {
    // The providers are read left to right. If one of them throws, the ones after it are not
    // called and no use case is built.
    return newInstance(contextProvider.get(), urlBuilderProvider.get(), userManagerProvider.get(), impersonationPrefRepositoryProvider.get());
  }

  public static ProfileUseCase_Factory create(Provider<Context> contextProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<UserManager> userManagerProvider,
      Provider<ImpersonationPreferencesRepository> impersonationPrefRepositoryProvider) {
    return new ProfileUseCase_Factory(contextProvider, urlBuilderProvider, userManagerProvider, impersonationPrefRepositoryProvider);
  }

  public static ProfileUseCase newInstance(Context context, UrlBuilder urlBuilder,
      UserManager userManager,
      ImpersonationPreferencesRepository impersonationPrefRepository) {
    return new ProfileUseCase(context, urlBuilder, userManager, impersonationPrefRepository);
  }
}
