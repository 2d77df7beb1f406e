/*
 * Builds SignUpChooserViewModel instances from five providers for shared preferences, the user
 * manager and three use cases. create captures the providers in a new factory. Each get() call
 * pulls one value from every provider and passes them to newInstance, so each call builds a new
 * view model from whatever the providers return at that moment. newInstance can also be called
 * directly with ready values, skipping the providers altogether.
 */
package com.zenribex.user.view;

import android.content.SharedPreferences;

import com.zenribex.centralAuth.RegisterConsumerUseCase;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailUseCase;
import com.zenribex.centralAuth.completeProfile.UserProfileUseCase;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpChooserViewModel_Factory implements Factory<SignUpChooserViewModel> {
  // Providers are held rather than values, so dependencies are resolved at each get() call and not
  // when the factory is built.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  private final Provider<RegisterConsumerUseCase> registerConsumerUseCaseProvider;

  private final Provider<CheckYourEmailUseCase> checkYourEmailUseCaseProvider;

  public SignUpChooserViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<RegisterConsumerUseCase> registerConsumerUseCaseProvider,
      Provider<CheckYourEmailUseCase> checkYourEmailUseCaseProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.registerConsumerUseCaseProvider = registerConsumerUseCaseProvider;
    this.checkYourEmailUseCaseProvider = checkYourEmailUseCaseProvider;
  }

  @Override
  public SignUpChooserViewModel get() {
    // Arguments follow the SignUpChooserViewModel constructor order: shared preferences, user
    // manager, profile use case, register use case, email use case; swapping two of the same type
    // would compile but wire the wrong object.
    return newInstance(sharedPreferencesProvider.get(), userManagerProvider.get(), userProfileUseCaseProvider.get(), registerConsumerUseCaseProvider.get(), checkYourEmailUseCaseProvider.get());
  }

  public static SignUpChooserViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<RegisterConsumerUseCase> registerConsumerUseCaseProvider,
      Provider<CheckYourEmailUseCase> checkYourEmailUseCaseProvider) {
    // Only stores the providers; none is called until get().
    return new SignUpChooserViewModel_Factory(sharedPreferencesProvider, userManagerProvider, userProfileUseCaseProvider, registerConsumerUseCaseProvider, checkYourEmailUseCaseProvider);
  }

  public static SignUpChooserViewModel newInstance(SharedPreferences sharedPreferences,
      UserManager userManager, UserProfileUseCase userProfileUseCase,
      RegisterConsumerUseCase registerConsumerUseCase, CheckYourEmailUseCase checkYourEmailUseCase) {
    return new SignUpChooserViewModel(sharedPreferences, userManager, userProfileUseCase, registerConsumerUseCase, checkYourEmailUseCase);
  }
}
