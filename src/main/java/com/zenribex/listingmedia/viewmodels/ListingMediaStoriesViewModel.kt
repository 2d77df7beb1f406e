/*
 * Holds the ordered story list for a listing's media viewer and tracks which story is shown, along
 * with its stats, downloads, deletions and messaging calls. populateStories fills stories, putting
 * unseen teasers first when asked and then user stories, and sets storyIndex to 0. That change
 * drives storiesInitialized and currentStory. attachStoryStats merges stats into storyStats, keyed
 * by story id. The ordered-stats helpers translate between positions in stories and positions
 * among only those stories that have stats. Subscriptions are added to the shared disposables,
 * except the progress ticker, which is handed back to the caller.
 */
package com.zenribex.listingmedia.viewmodels

import android.content.DialogInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.exoplayer2.Player
import com.zenribex.agent.myagents.data.MyAgentListRelevantUseCase
import com.zenribex.agent.myagents.model.HsMyAgent
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.data.HsViewModel
import com.zenribex.core.event.Event
import com.zenribex.core.extensions.plusAssign
import com.zenribex.core.network.FileDownloadService
import com.zenribex.messaging.ConversationTracking
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.stories.HsStory
import com.zenribex.stories.api.StoriesRepository
import com.zenribex.stories.api.StoryStats
import com.zenribex.stories.view.stats.ResponseStory
import com.zenribex.stories.view.stats.StoryTypeEnum
import com.zenribex.user.api.model.HsUserItem
import io.reactivex.Scheduler
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Scale that turns the position/duration ratio into a whole percent in getActiveProgress.
 */
const val ONE_HUNDRED_PERCENT = 100

class ListingMediaStoriesViewModel @Inject constructor(
    private val storiesRepository: StoriesRepository,
    private val myAgentsUseCase: MyAgentListRelevantUseCase,
    private val downloadService: FileDownloadService,
    private val apiFacade: APIFacade,
    @Named("BackgroundThread") private val backgroundScheduler: Scheduler,
    private val urlBuilder: UrlBuilder,
    private val teaserRepository: TeaserRepository
) : HsViewModel() {

    /**
     * Each finished download is posted wrapped in an Event, together with the story type that
     * requested it.
     */
    private var _storiesDownload = MutableLiveData<Event<ResponseStory>>()
    val storiesDownload: LiveData<Event<ResponseStory>> get() { return _storiesDownload }

    /**
     * Positions here are what storyIndex and deletedStoryIndex refer to. The list is mutated in
     * place and is not observable, so observers only learn of changes through those two LiveData
     * values.
     */
    val stories = mutableListOf<StoryItem>()

    /**
     * Replaced with a new map on every change so that observers are notified.
     */
    val storyStats: MutableLiveData<Map<Long, StoryStats>> = MutableLiveData(emptyMap())
    /**
     * -1 means no stories are loaded yet; populateStories sets it to 0 once the list is filled.
     */
    val storyIndex: MutableLiveData<Int> = MutableLiveData(-1)
    val storiesInitialized = storyIndex.map { it >= 0 }
    /**
     * Recomputed only when storyIndex changes, so editing stories without touching storyIndex
     * leaves this value stale.
     */
    val currentStory = storyIndex.map {
        stories.getOrNull(it)
    }
    /**
     * -1 means no deletion is pending; after a successful delete it holds the removed position
     * until consumeDeleteStory resets it.
     */
    val deletedStoryIndex: MutableLiveData<Int> = MutableLiveData(-1)

    val isDone = MutableLiveData(false)


    /**
     * Before stories load this is -1, not 0, so callers that index stories with it must wait for
     * storiesInitialized.
     */
    private val currentStoryIndex: Int
        get() = storyIndex.value ?: 0

    fun add(disposable: Disposable) {
        disposables += disposable
    }

    fun dispose(disposable: Disposable) {
        disposables.remove(disposable)
    }

    /**
     * Rewinds to the first story. It sets LiveData values directly, so it must run on the main
     * thread.
     */
    fun restart() {
        storyIndex.value = 0
        isDone.value = false
    }


    /***
     * StoryStats
     */

    private fun putStoryStats(stats: StoryStats) {
        // Copies the map and then reassigns it, so LiveData emits a new instance; if the current
        // value is null, the result stays null.
        val map = storyStats.value?.toMutableMap()
        map?.put(stats.id, stats)
        storyStats.value = map
    }

    internal fun removeStoryStats(id: Long) {
        val map = storyStats.value?.toMutableMap()
        map?.remove(id)
        storyStats.value = map
    }

    /**
     * Does nothing when there is no current story or it has no entityContent, as with teasers.
     * Download errors are only logged.
     */
    fun kickOffStoryDownload(storyTypeEnum: StoryTypeEnum) {
        currentStory.value?.entityContent?.let { content ->
            val url = urlBuilder.buildEntityContentUrl(content)
            downloadService.downloadFile(url)
                .subscribeOn(backgroundScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .also {
                    disposables += it.subscribe(
                        { _storiesDownload.value = Event(ResponseStory(it, storyTypeEnum)) },
                        { Timber.d(it) })
                }
        }
    }

    fun attachStoryStats(story: UserStoryItem) {
        storiesRepository.getStoryStats(story.id.toInt())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.storyStats }
            .also {
                disposables += it.subscribe(
                    { putStoryStats(it) },
                    { Timber.d(it) }
                )
            }
    }

    fun getListingUrl(listingInfo: HasListingHeaderInfo): String {
        return urlBuilder.buildListingUrl(listingInfo)
    }

    /**
     * @param statsIndex an index from [getOrderedStats]
     * @return the index of the StoryItem in [stories]
     */
    fun getStoryIndexFromStatsIndex(statsIndex: Int): Int {
        // statsIndex must be within getOrderedStats, or this throws; returns -1 if no story
        // matches.
        return stories.indexOfFirst { it.id == getOrderedStats()[statsIndex].id }
    }

    /**
     * @param storyIndex an index from [stories]
     * @return the index of the StoryItem in [getOrderedStats]
     */
    fun getStatsIndexFromStoryIndex(storyIndex: Int = currentStoryIndex): Int {
        // Returns -1 when the story at storyIndex has no stats; storyIndex itself must be a valid
        // position.
        return getOrderedStats().indexOfFirst { it.id == stories[storyIndex].id }
    }

    fun getStory(id: Long): UserStoryItem {
        // The id must belong to a UserStoryItem in stories, otherwise the cast throws.
        return stories.firstOrNull { it.id == id } as UserStoryItem
    }

    fun getCurrentStoryStats(): StoryStats? {
        return storyStats.value?.let {
            // Null when there is no map, the index is out of range, the item is a teaser with no
            // id, or no stats exist for it.
            stories.getOrNull(currentStoryIndex)?.id?.let { id -> it[id] }
        }
    }

    // last index in [getOrderedStats] whose story is not after the current story
    fun getNearestStatsIndex(): Int {
        // Example: stories are [teaser, A, B, C] with stats for A and C, and the current index is
        // 2. The ordered stats are [A, C] at story positions 1 and 3, so the result is 0. Returns
        // -1 when no earlier story has stats.
        return getOrderedStats().indexOfLast { statsItem ->
            stories.indexOfFirst { it.id == statsItem.id } <= currentStoryIndex
        }
    }

    // stats of the user stories that have stats, in the order of [stories]
    fun getOrderedStats(): List<StoryStats> {
        val stats = mutableListOf<StoryStats>()
        for (story in stories) {
            // Teasers fail the UserStoryItem cast and stories with no entry are skipped, so the
            // result can be shorter than stories.
            storyStats.value?.let { (story as? UserStoryItem)?.id?.let { id -> it[id] }?.also { stat ->
                stats.add(stat)
                }
            }
        }
        return stats
    }

    // passes the player's progress in percent to [callback]
    fun getActiveProgress(player: Player?, callback: (Int?) -> Unit): Disposable {
        // Ticks every 10 ms and is observed on the main thread. Example: a position of 2500 and a
        // duration of 10000 give floor(0.25*100) = 25. A null player passes null. The caller must
        // dispose the returned Disposable.
        return Observable.interval(10L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                player?.let { player ->
                    Math.floor(player.currentPosition.div(player.duration.toDouble()) * ONE_HUNDRED_PERCENT).toInt()
                }
            }
            .subscribe {
                callback(it)
            }
    }


    /***
     * Stories network
     */
    fun populateStories(listingInfo: HasListingHeaderInfo, showTeaser: Boolean) {
        storiesRepository.getStories(listingInfo.propertyId, listingInfo.listingId)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.errorCode == 0 }
            .also {
                disposables += it.subscribe(
                    {
                        // The list is cleared first so a reload replaces it instead of appending.
                        // storyIndex is set last so currentStory sees the new list.
                        stories.clear()
                        setStories(it.stories, showTeaser)
                        storyIndex.value = 0
                    },
                    { Timber.d(it) }
                )
            }
    }

    /**
     * Appends rather than replaces. A null list still adds the teasers.
     */
    fun setStories(stories: List<HsStory>?, showTeaser: Boolean) {
        if (showTeaser) {
            this.stories.addAll(teaserRepository.getTeasers())
        }
        val userStories = stories?.map { UserStoryItem(it, urlBuilder) } ?: emptyList()
        this.stories.addAll(userStories)
    }

    /**
     * Only UserStoryItems are deleted; other items are ignored. On failure the error is only
     * logged and the dialog stays open.
     */
    fun deleteStory(storyItem: StoryItem, dialog: DialogInterface?) {
        (storyItem as? UserStoryItem)?.let { userStory ->
            storiesRepository.deleteStory(userStory.id.toInt())
                .observeOn(AndroidSchedulers.mainThread())
                .also {
                    disposables += it.subscribe(
                        {
                            dialog?.dismiss()
                            if (it.isSuccess) {
                                // The index is taken before removal so observers know which
                                // position vanished.
                                val storyIndex = stories.indexOf(storyItem)
                                stories.remove(storyItem)
                                removeStoryStats(userStory.id)
                                deletedStoryIndex.value = storyIndex
                            }
                        },
                        { Timber.d(it) }
                    )
                }
        }
    }

    /**
     * Reset so the same deletion is not handled twice.
     */
    fun consumeDeleteStory() {
        deletedStoryIndex.value = -1
    }

    fun flagStoryAtIndex(errorIndex: Int) {
        // A flagged UserStoryItem then plays its fallback asset. errorIndex must be a valid
        // position.
        stories[errorIndex].hasError = true
    }

    /***
     * Messaging
     */

    fun getConversationItem(recipient: HsUserItem, callback: (HsConversationItem) -> Unit) {
        apiFacade.createConversationRx(
            listOf(recipient.asHsConversationCreateEntity()),
            ConversationTracking.ConversationCreateSource.Unknown,
            ConversationTracking.ConversationViewSource.Unknown)
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.getConversationItem() }
            .also {
                disposables += it.subscribe(
                    { callback(it) },
                    { Timber.d(it) } )
            }
    }

    fun getMyAgents(listingInfo: HasListingHeaderInfo, callback: (List<HsMyAgent>) -> Unit) {
        // No scheduler is set here, so the callback runs on whatever thread the use case emits on.
        disposables += myAgentsUseCase.getAgentListRelevant(listingInfo)
            .subscribe(
                { callback(it) },
                { Timber.d(it) }
            )
    }

    fun onStoryChanged(storyItem: StoryItem) {
        // Only teasers are recorded as watched, which keeps them out of later getTeasers results.
        when (storyItem) {
            is StaticStoryItem -> teaserRepository.setTeaserWatched(storyItem)
            else -> {}
        }
    }
}
