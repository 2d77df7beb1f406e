/*
 * Gives a PropertiesBarSectionView its staticImageUseCase. The provider handed to create or the
 * constructor is held for the injector's lifetime, and each injectMembers call fetches one
 * StaticImageUseCase from it and stores it on the view.
 */
package com.zenribex.profile.frontend.views;

import com.zenribex.core.data.StaticImageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertiesBarSectionView_MembersInjector implements MembersInjector<PropertiesBarSectionView> {
  private final Provider<StaticImageUseCase> staticImageUseCaseProvider;

  public PropertiesBarSectionView_MembersInjector(
      Provider<StaticImageUseCase> staticImageUseCaseProvider) {
    this.staticImageUseCaseProvider = staticImageUseCaseProvider;
  }

  public static MembersInjector<PropertiesBarSectionView> create(
      Provider<StaticImageUseCase> staticImageUseCaseProvider) {
    return new PropertiesBarSectionView_MembersInjector(staticImageUseCaseProvider);
  }

  @Override
  public void injectMembers(PropertiesBarSectionView instance) {
    // One provider lookup per call, so the view gets whatever that binding yields at injection
    // time.
    injectStaticImageUseCase(instance, staticImageUseCaseProvider.get());
  }

  /**
   * Writes the field with no null check, overwriting any earlier value.
   */
  public static void injectStaticImageUseCase(PropertiesBarSectionView instance,
      StaticImageUseCase staticImageUseCase) {
    instance.staticImageUseCase = staticImageUseCase;
  }
}
