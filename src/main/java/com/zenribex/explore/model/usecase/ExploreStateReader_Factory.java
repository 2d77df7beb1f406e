/*
 * Builds ExploreStateReader objects around an ExploreStateMachine taken from the stored provider
 * at each get call. The factory keeps no instance, so several readers see the same state machine
 * only if that provider returns the same one.
 */
package com.zenribex.explore.model.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreStateReader_Factory implements Factory<ExploreStateReader> {
  private final Provider<ExploreStateMachine> stateMachineProvider;

  public ExploreStateReader_Factory(Provider<ExploreStateMachine> stateMachineProvider) {
    this.stateMachineProvider = stateMachineProvider;
  }

  @Override
  public ExploreStateReader get() {
    return newInstance(stateMachineProvider.get());
  }

  public static ExploreStateReader_Factory create(Provider<ExploreStateMachine> stateMachineProvider) {
    return new ExploreStateReader_Factory(stateMachineProvider);
  }

  public static ExploreStateReader newInstance(ExploreStateMachine stateMachine) {
    return new ExploreStateReader(stateMachine);
  }
}
