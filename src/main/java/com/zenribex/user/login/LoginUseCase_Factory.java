/*
 * Dagger factory that builds a LoginUseCase from a GoogleService and a Scheduler. get() draws both
 * from their providers and constructs a new use case on each call, while newInstance builds one
 * directly from given values.
 */
package com.zenribex.user.login;

import com.zenribex.user.api.GoogleService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<GoogleService> googleServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LoginUseCase_Factory(
      Provider<GoogleService> googleServiceProvider, Provider<Scheduler> schedulerProvider) {
    this.googleServiceProvider = googleServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginUseCase get() {
    // Nothing is cached here, so every call yields a distinct LoginUseCase.
    return newInstance(googleServiceProvider.get(), schedulerProvider.get());
  }

  public static LoginUseCase_Factory create(
      Provider<GoogleService> googleServiceProvider, Provider<Scheduler> schedulerProvider) {
    return new LoginUseCase_Factory(googleServiceProvider, schedulerProvider);
  }

  public static LoginUseCase newInstance(
      GoogleService googleService, Scheduler scheduler) {
    return new LoginUseCase(googleService, scheduler);
  }
}
