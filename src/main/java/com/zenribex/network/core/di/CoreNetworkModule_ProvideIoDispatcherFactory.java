/*
 * Supplies the CoroutineDispatcher that CoreNetworkModule provides to Dagger; get and the static
 * provideIoDispatcher both route to the module's own method.
 */
package com.zenribex.network.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoreNetworkModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoreNetworkModule module;

  public CoreNetworkModule_ProvideIoDispatcherFactory(CoreNetworkModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher(module);
  }

  public static CoreNetworkModule_ProvideIoDispatcherFactory create(CoreNetworkModule module) {
    return new CoreNetworkModule_ProvideIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIoDispatcher(CoreNetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing dispatcher fails here rather than in a later consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
