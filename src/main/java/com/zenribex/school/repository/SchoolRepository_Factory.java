/*
 * Supplies SchoolRepository objects to Dagger from a RepoHelper provider and a SchoolService
 * provider. create only wraps the two providers, so nothing is fetched until get runs. get then
 * resolves both providers on every call and passes the results to newInstance, which calls the
 * constructor with RepoHelper first.
 */
package com.zenribex.school.repository;

import com.zenribex.network.core.RepoHelper;
import com.zenribex.snap.SchoolService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolRepository_Factory implements Factory<SchoolRepository> {
  private final Provider<RepoHelper> repoHelperProvider;

  private final Provider<SchoolService> schoolServiceProvider;

  public SchoolRepository_Factory(Provider<RepoHelper> repoHelperProvider,
      Provider<SchoolService> schoolServiceProvider) {
    this.repoHelperProvider = repoHelperProvider;
    this.schoolServiceProvider = schoolServiceProvider;
  }

  @Override
  public SchoolRepository get() {
    return newInstance(repoHelperProvider.get(), schoolServiceProvider.get());
  }

  public static SchoolRepository_Factory create(Provider<RepoHelper> repoHelperProvider,
      Provider<SchoolService> schoolServiceProvider) {
    return new SchoolRepository_Factory(repoHelperProvider, schoolServiceProvider);
  }

  public static SchoolRepository newInstance(RepoHelper repoHelper,
      SchoolService schoolService) {
    return new SchoolRepository(repoHelper, schoolService);
  }
}
