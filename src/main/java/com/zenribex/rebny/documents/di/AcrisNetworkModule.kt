/*
 * Dagger module that creates the ACRIS Retrofit interface from the injected Retrofit instance, so
 * one implementation is shared across the singleton scope.
 */
package com.zenribex.rebny.documents.di

import com.zenribex.rebny.documents.AcrisService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class AcrisNetworkModule {

    //region ACRIS
    @Singleton
    @Provides
    fun provideAcrisService(retrofit: Retrofit): AcrisService {
        return retrofit.create(AcrisService::class.java)
    }
    //endregion
}
