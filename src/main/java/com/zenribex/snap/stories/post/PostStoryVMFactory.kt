/*
 * Builds PostStoryViewModel instances for ViewModelProvider from injected dependencies plus two
 * values the caller sets on the factory. hsEntityId must be assigned before the provider calls
 * create, while listing may stay null and is passed through as is.
 */
package com.zenribex.snap.stories.post

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.facebook.appevents.AppEventsLogger
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.stories.api.StoriesRepository
import com.zenribex.video.model.HsEntityId

import java.io.File

import javax.inject.Inject
import javax.inject.Named

class PostStoryVMFactory @Inject constructor(
    private val storiesRepository: StoriesRepository,
    private val appEventsLogger: AppEventsLogger,
    private val application: Application,
    @Named("Internal") private val internalFilesDir: File
) : ViewModelProvider.NewInstanceFactory() {

    lateinit var hsEntityId: HsEntityId
    var listing: HasListingHeaderInfo? = null

    /**
     * The cast is unchecked: create returns a PostStoryViewModel whatever modelClass is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reading an unset lateinit would throw UninitializedPropertyAccessException; this check
        // raises UnsupportedOperationException with a clear message instead.
        if (!this::hsEntityId.isInitialized) {
            throw UnsupportedOperationException("hsEntityId is required")
        }
        return PostStoryViewModel(
            storiesRepository,
            listing,
            hsEntityId,
            appEventsLogger,
            internalFilesDir,
            application
        ) as T
    }
}
