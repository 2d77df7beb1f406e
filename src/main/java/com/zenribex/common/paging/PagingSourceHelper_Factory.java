/*
 * Builds a PagingSourceHelper around a RepoHelper. get() fetches the RepoHelper from the stored
 * provider on each call, and newInstance passes it to the constructor, giving a new helper every
 * time.
 */
package com.zenribex.common.paging;

import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagingSourceHelper_Factory implements Factory<PagingSourceHelper> {
  private final Provider<RepoHelper> repoHelperProvider;

  public PagingSourceHelper_Factory(Provider<RepoHelper> repoHelperProvider) {
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public PagingSourceHelper get() {
    return newInstance(repoHelperProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() runs.
   */
  public static PagingSourceHelper_Factory create(Provider<RepoHelper> repoHelperProvider) {
    return new PagingSourceHelper_Factory(repoHelperProvider);
  }

  public static PagingSourceHelper newInstance(RepoHelper repoHelper) {
    return new PagingSourceHelper(repoHelper);
  }
}
