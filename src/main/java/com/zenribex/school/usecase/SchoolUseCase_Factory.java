/*
 * Supplies SchoolUseCase objects built from a SchoolRepository, a ListingsRepository and an
 * Android Context. The providers are stored at construction and only read inside get, so the
 * lookup waits until a use case is actually requested. newInstance is the one place that calls the
 * SchoolUseCase constructor, and it can also be called directly with the three values already at
 * hand.
 */
package com.zenribex.school.usecase;

import android.content.Context;

import com.zenribex.backend.repository.ListingsRepository;
import com.zenribex.school.repository.SchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolUseCase_Factory implements Factory<SchoolUseCase> {
  private final Provider<SchoolRepository> schoolRepositoryProvider;

  private final Provider<ListingsRepository> listingsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SchoolUseCase_Factory(Provider<SchoolRepository> schoolRepositoryProvider,
      Provider<ListingsRepository> listingsRepositoryProvider, Provider<Context> contextProvider) {
    this.schoolRepositoryProvider = schoolRepositoryProvider;
    this.listingsRepositoryProvider = listingsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SchoolUseCase get() {
    // Arguments follow the constructor's order: school repository, listings repository, then
    // context.
    return newInstance(schoolRepositoryProvider.get(), listingsRepositoryProvider.get(), contextProvider.get());
  }

  public static SchoolUseCase_Factory create(Provider<SchoolRepository> schoolRepositoryProvider,
      Provider<ListingsRepository> listingsRepositoryProvider, Provider<Context> contextProvider) {
    return new SchoolUseCase_Factory(schoolRepositoryProvider, listingsRepositoryProvider, contextProvider);
  }

  public static SchoolUseCase newInstance(SchoolRepository schoolRepository,
      ListingsRepository listingsRepository, Context context) {
    return new SchoolUseCase(schoolRepository, listingsRepository, context);
  }
}
