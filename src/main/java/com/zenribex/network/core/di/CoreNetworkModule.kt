/*
 * Dagger module that binds the IO-qualified CoroutineDispatcher to Dispatchers.IO, scoped once per
 * component, for RepoHelper to switch its calls onto.
 */
package com.zenribex.network.core.di

import com.zenribex.network.core.IoCoroutineDispatcher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class CoreNetworkModule {
    @Singleton
    @Provides
    @IoCoroutineDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
