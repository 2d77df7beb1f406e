/*
 * Builds teaser videos from ListingMediaUrls and records in SharedPreferences which ones have been
 * watched, using one boolean key per video index. Unwatched teasers are returned as
 * StaticStoryItems.
 */
package com.zenribex.listingmedia.viewmodels

import android.content.SharedPreferences

import com.zenribex.listingmedia.ListingMediaUrls

import javax.inject.Inject

class TeaserRepository @Inject constructor(
    private val preferences: SharedPreferences
) {
    companion object {
        private const val HAS_SEEN_TEASER_PREF_BASE_KEY = "HAS_SEEN_TEASER"
    }

    /**
     * Keys follow list position; for example, the first URL gets "HAS_SEEN_TEASER_0". Reordering
     * the videos changes which of them count as watched.
     */
    private val keyUrlPairs: List<KeyUrlPair> = ListingMediaUrls.videos.mapIndexed { count, url ->
        KeyUrlPair("${HAS_SEEN_TEASER_PREF_BASE_KEY}_$count", url)
    }

    fun getTeasers(): List<StaticStoryItem> {
        return keyUrlPairs
            .filterNot { preferences.getBoolean(it.preferenceKey, false) }
            .map { keyUrlPair -> StaticStoryItem(keyUrlPair.url) }
    }

    val hasNotWatchedAllTeasers: Boolean
        get() = keyUrlPairs.any { !preferences.getBoolean(it.preferenceKey, false) }

    // We want the "NEW" button to be visible only if at least one of the teaser has not
    // been seen.
    val newButtonVisibility: Boolean
        get() = getTeasers().isNotEmpty()

    fun setTeaserWatched(storyItem: StaticStoryItem) {
        // Matches by URL. If URLs are duplicated, only the first pair is marked, and an unknown
        // URL changes nothing.
        val teaserKeyUrlPair: KeyUrlPair? =
            keyUrlPairs.firstOrNull { it.url == storyItem.url }

        teaserKeyUrlPair?.let {
            preferences.edit().putBoolean(it.preferenceKey, true).apply()
        }
    }
}
