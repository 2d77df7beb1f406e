/*
 * Dagger member injector for AgentRecentListingsView. On each injectMembers call it takes a
 * StaticImageUseCase from the provider and writes it into the view's package-visible useCase
 * field. The view triggers this itself through its component in onFinishInflate.
 */
package com.zenribex.profile.analyzesides;

import com.zenribex.core.data.StaticImageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentRecentListingsView_MembersInjector implements MembersInjector<AgentRecentListingsView> {
  private final Provider<StaticImageUseCase> useCaseProvider;

  public AgentRecentListingsView_MembersInjector(Provider<StaticImageUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<AgentRecentListingsView> create(Provider<StaticImageUseCase> useCaseProvider) {
    return new AgentRecentListingsView_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(AgentRecentListingsView instance) {
    injectUseCase(instance, useCaseProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectUseCase(AgentRecentListingsView instance, StaticImageUseCase useCase) {
    instance.useCase = useCase;
  }
}
