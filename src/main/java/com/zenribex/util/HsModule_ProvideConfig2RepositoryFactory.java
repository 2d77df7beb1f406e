package com.zenribex.util;

import com.zenribex.core.api.model.HsConfig;
import com.zenribex.data.CacheRepository;
import com.zenribex.data.config.ConfigService;
import com.zenribex.data.config.HsConfigDao;
import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HsModule_ProvideConfig2RepositoryFactory implements Factory<CacheRepository<HsConfig>> {
  private final HsModule module;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<HsConfigDao> hsConfigDaoProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public HsModule_ProvideConfig2RepositoryFactory(HsModule module, Provider<ConfigService> configServiceProvider, Provider<HsConfigDao> hsConfigDaoProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<RepoHelper> repoHelperProvider) {
    this.module = module;
    this.configServiceProvider = configServiceProvider;
    this.hsConfigDaoProvider = hsConfigDaoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public CacheRepository<HsConfig> get() {
    return Preconditions.checkNotNullFromProvides(module.provideConfig2Repository(configServiceProvider.get(), hsConfigDaoProvider.get(), coroutineScopeProvider.get(), repoHelperProvider.get()));
  }

  public static HsModule_ProvideConfig2RepositoryFactory create(HsModule module, Provider<ConfigService> configServiceProvider, Provider<HsConfigDao> hsConfigDaoProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<RepoHelper> repoHelperProvider) {
    return new HsModule_ProvideConfig2RepositoryFactory(module, configServiceProvider, hsConfigDaoProvider, coroutineScopeProvider, repoHelperProvider);
  }

  public static CacheRepository<HsConfig> provideConfig2Repository(HsModule instance, ConfigService configService, HsConfigDao hsConfigDao, CoroutineScope coroutineScope, RepoHelper repoHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig2Repository(configService, hsConfigDao, coroutineScope, repoHelper));
  }
}
