/*
 * Dagger module that supplies a new StoriesHsCameraProvider wherever HsCameraProvider is injected.
 */
package com.zenribex.snap.stories

import dagger.Module
import dagger.Provides

@Module
class CameraModule {
    @Provides
    fun provideHsCameraProvider(): HsCameraProvider = StoriesHsCameraProvider()
}
