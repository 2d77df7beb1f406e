/*
 * Builds ListingStoriesViewModel for a ViewModelProvider, passing along the injected stories
 * repository and app events logger.
 */
package com.zenribex.listingmedia.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.facebook.appevents.AppEventsLogger
import com.zenribex.snap.stories.ListingStoriesViewModel
import com.zenribex.stories.api.StoriesRepository
import javax.inject.Inject

class ListingStoriesFactory @Inject constructor(
    private val storiesRepository: StoriesRepository,
    private val appEventsLogger: AppEventsLogger
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the result is an unchecked cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ListingStoriesViewModel(
            storiesRepository,
            appEventsLogger
        ) as T

}
