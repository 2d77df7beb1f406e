/*
 * Puts a StaticImageUseCase into an HsImageView's package-visible field. HsImageView calls this
 * from its one-argument constructor or from onFinishInflate, and each injectMembers call asks the
 * provider for a value.
 */
package com.zenribex.core.view;

import com.zenribex.core.data.StaticImageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HsImageView_MembersInjector implements MembersInjector<HsImageView> {
  private final Provider<StaticImageUseCase> staticImageUseCaseProvider;

  public HsImageView_MembersInjector(Provider<StaticImageUseCase> staticImageUseCaseProvider) {
    this.staticImageUseCaseProvider = staticImageUseCaseProvider;
  }

  public static MembersInjector<HsImageView> create(
      Provider<StaticImageUseCase> staticImageUseCaseProvider) {
    return new HsImageView_MembersInjector(staticImageUseCaseProvider);
  }

  @Override
  public void injectMembers(HsImageView instance) {
    // What get() returns, shared or new, depends on how the component provides StaticImageUseCase.
    injectStaticImageUseCase(instance, staticImageUseCaseProvider.get());
  }

  public static void injectStaticImageUseCase(HsImageView instance,
      StaticImageUseCase staticImageUseCase) {
    instance.staticImageUseCase = staticImageUseCase;
  }
}
