/*
 * Supplies Dagger with a single app-wide IpLocationService, which Retrofit implements from the
 * interface's annotated methods.
 */
package com.zenribex.network.iplocation.di

import com.zenribex.network.iplocation.IpLocationService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class IpLocationNetworkModule {
    @Provides
    @Singleton
    fun provideIpLocationService(retrofit: Retrofit): IpLocationService {
        return retrofit.create(IpLocationService::class.java)
    }
}
