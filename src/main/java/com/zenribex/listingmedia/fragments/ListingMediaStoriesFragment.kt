/*
 * Plays a listing's stories one after another in an ExoPlayer view. It shows one progress bar per
 * story, a stats bottom sheet for the viewer's own stories, an overflow menu for stats, deleting
 * and contacting, and writes downloaded stories to disk for social sharing. All wiring waits until
 * the stories view model reports it is initialized. Then the player is built from the stories
 * list, and touch, menu, progress and stats views are set up, followed by observers for story
 * changes, completion, deletion, stats and downloads. The view model's story index drives both the
 * player window and the progress bar, so player sources, progress views and stories must stay
 * index-aligned. Playback is gated by playIfVisible, which is called from lifecycle callbacks,
 * sheet changes, menu dismissal and the dialog helper.
 */
package com.zenribex.listingmedia.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.R
import com.zenribex.ads.gmb.model.HsStoryTrackUserEventTypeEnum
import com.zenribex.agent.LeadGenActivity
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.adapter.NestedScrollPagerBottomSheetBehavior
import com.zenribex.core.api.ImageSize
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.getMediaDir
import com.zenribex.core.extensions.isAppInstalled
import com.zenribex.core.view.HsImageView
import com.zenribex.core.view.HsUserIconView
import com.zenribex.core.view.SmoothScrollableLinearLayoutManager
import com.zenribex.databinding.FragmentListingMediaStoriesViewBinding
import com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel
import com.zenribex.listingmedia.viewmodels.StoryItem
import com.zenribex.listingmedia.viewmodels.UserStoryItem
import com.zenribex.messaging.ActivityMessages
import com.zenribex.messaging.ActivityStartConversationAbstract
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.snap.api.model.ListingDetailDelegate
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.stories.api.StoryStats
import com.zenribex.stories.view.StoryDialogHelper
import com.zenribex.stories.view.StoryPlayerListener
import com.zenribex.stories.view.StoryProgressView
import com.zenribex.stories.view.StoryViewHandler
import com.zenribex.stories.view.stats.ResponseStory
import com.zenribex.stories.view.stats.StoryPreviewAdapter
import com.zenribex.stories.view.stats.StoryStatsPagerAdapter
import com.zenribex.stories.view.stats.StoryTypeEnum
import com.zenribex.user.api.model.HsBrandDelegate
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.floor
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Holds one ExoPlayer per view, created in setupMediaPlayer and released in onDestroyView; the
 * view models are activity-scoped, so story list, index and stats outlive any single view of this
 * fragment.
 */
@AndroidEntryPoint
class ListingMediaStoriesFragment : Hilt_ListingMediaStoriesFragment() {
    private val mediaFragmentBinding by FragmentViewBindingDelegate(FragmentListingMediaStoriesViewBinding::class.java, this)
    /**
     * Binding of the included stats layout, resolved on first use and cached by lazy.
     */
    private val statViewBinding by lazy { mediaFragmentBinding.statsInfoView }

    /**
     * Activity-scoped, so the story index and stats are shared with the hosting activity and kept
     * across view recreation.
     */
    internal val storiesViewModel by activityViewModels<ListingMediaStoriesViewModel>()
    private val navigationViewModel by activityViewModels<ListingMediaNavigationViewModel>()

    /**
     * Attached to the preview strip in onViewCreated; the scroll listener asks it for the snapped
     * child to pick the matching stats page.
     */
    internal val snapHelper = LinearSnapHelper()
    /**
     * One child source per story, in the same order as storiesViewModel.stories, so that a player
     * window index equals a story index; deletedStoryObserver removes children by that same index.
     */
    private var mediaSource: ConcatenatingMediaSource? = null
    /**
     * Kept so playIfVisible can refuse to play while the menu is showing.
     */
    private var overflowMenu: PopupWindow? = null
    /**
     * Subscription from getActiveProgress that moves the current progress bar; it is registered
     * with and disposed through the view model.
     */
    private var progressUpdater: Disposable? = null
    /**
     * Guards the one-time setup in initializeObserver and makes setUserVisibleHint a no-op until
     * setup has run; reset in onDestroyView so a new view is set up again.
     */
    private var isViewModelInitialized = false
    /**
     * Stays null unless setupStatsView ran, which happens only when at least one story belongs to
     * the viewer; null is treated as a hidden sheet.
     */
    internal var statsBottomSheet: NestedScrollPagerBottomSheetBehavior? = null
    /**
     * Filled from navigationViewModel; when it is null, sharing, asking a question and the draft
     * in showConversation are skipped.
     */
    private var listingInfo: HasListingHeaderInfo? = null

    private val storyChangedObserver: Observer<StoryItem?> = Observer(::onStoryChanged)

    /**
     * On completion it shows the replay overlay, hides the click delegates and stops progress
     * updates; when no longer done it reverses this, but only restarts progress updates while the
     * fragment is visible to the user.
     */
    private val isDoneObserver = Observer<Boolean> { isDone ->
        if (isDone) {
            mediaFragmentBinding.replayOverlay.visibility = View.VISIBLE
            mediaFragmentBinding.clickDelegateContainer.visibility = View.GONE
            progressUpdater?.let {
                storiesViewModel.dispose(it)
            }
        } else {
            mediaFragmentBinding.replayOverlay.visibility = View.GONE
            mediaFragmentBinding.clickDelegateContainer.visibility = View.VISIBLE
            if (userVisibleHint) {
                attachProgressUpdater()
            }
        }
    }

    /**
     * A negative index means no deletion is pending. The view model has already removed the story,
     * so the player source and progress bar at the same index are removed here to keep all three
     * lists aligned.
     */
    private val deletedStoryObserver = Observer<Int> { removedIndex ->
        if (removedIndex >= 0) {
            mediaSource?.removeMediaSource(removedIndex)
            mediaFragmentBinding.progressContainer?.removeViewAt(removedIndex)
            var storyIndex = removedIndex
            // When the last story was deleted, the story index is left unchanged.
            if (storiesViewModel.stories.size > 0) {
                // Example: with 3 stories, deleting index 2 leaves size 2, equal to the removed
                // index, so the index steps back to 1. Deleting index 0 instead leaves the index
                // at 0 and renumbers the two remaining bars as 0 and 1.
                if (removedIndex == storiesViewModel.stories.size) {
                    storyIndex--
                } else {
                    // Bars after the removed one shift down by one position, so their stored index
                    // is rewritten to match their new position.
                    for (index in removedIndex until mediaFragmentBinding.progressContainer.childCount) {
                        (mediaFragmentBinding.progressContainer.getChildAt(index) as StoryProgressView).index = index
                    }
                }
                storiesViewModel.storyIndex.value = storyIndex
            }
            // Acknowledges the deletion to the view model before the delete event is tracked.
            storiesViewModel.consumeDeleteStory()
            navigationViewModel.makeTrackUserEvents(
                HsStoryTrackUserEventTypeEnum.Deleted,
                isTablet(),
                promoSource
            )
        }
    }

    /**
     * Refreshes both stats adapters on every stats update. The pager only moves when the player
     * timeline has no more windows than there are stories; a missing player counts as 0 windows.
     */
    private val storyStatsObserver = Observer<Map<Long, StoryStats>> {
        statViewBinding.storyPreviewRecyclerView?.adapter?.notifyDataSetChanged()
        statViewBinding.storyStatsViewPager?.adapter?.notifyDataSetChanged()
        if ((mediaFragmentBinding.storyVideoView?.player?.currentTimeline?.windowCount
                ?: 0) <= storiesViewModel.stories.size) {
            val statIndex = storiesViewModel.getNearestStatsIndex()
            // showStats also fills the view count and viewer icons, so this call has side effects
            // even when the pager does not move.
            if (userVisibleHint && showStats()) {
                statViewBinding.storyStatsViewPager?.setCurrentItem(statIndex, true)
            }
        }
    }

    /**
     * Read once from the arguments set in newInstance and null when absent; sent with every
     * tracked story event.
     */
    private val promoSource by lazy {
        arguments?.getString(
            STORIES_PROMO_SOURCE_KEY,
            null
        )
    }

    /**
     * Kept as a field so onDestroyView can remove exactly this observer.
     */
    private var initializeObserver: Observer<Boolean>? = null
    /**
     * Created on first use; it receives pause and playIfVisible so its dialogs can stop playback
     * and resume it afterwards.
     */
    internal val dialogHelper by lazy {
        StoryDialogHelper(requireActivity(), storiesViewModel, ::pause, ::playIfVisible)
    }

    /**
     * Assigned only in setupMediaPlayer; reading it before storiesInitialized has emitted true
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var exoPlayer: ExoPlayer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_listing_media_stories_view, container, false)

    /**
     * Defers all player and view wiring until the view model reports that the stories are
     * initialized.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first true emission does any work; later emissions are ignored until
        // onDestroyView clears isViewModelInitialized.
        initializeObserver = Observer { initialized ->
            if (initialized && !isViewModelInitialized) {
                isViewModelInitialized = initialized
                navigationViewModel.hasListingHeaderInfo.observe(viewLifecycleOwner) {
                    listingInfo = it
                }
                // The player must exist before playIfVisible and before StoryViewHandler receives
                // exoPlayer.
                setupMediaPlayer()
                playIfVisible()

                // The handler takes all touches and clicks on the root view, using the start and
                // end click areas to navigate between stories.
                StoryViewHandler(
                    storiesViewModel,
                    exoPlayer,
                    Pair(mediaFragmentBinding.startClickBound, mediaFragmentBinding.endClickBound)
                ).also { handler ->
                    view.setOnTouchListener(handler)
                    view.setOnClickListener(handler)

                    // Once the stories are done, a tap here is passed to the handler like any
                    // other tap instead of sharing.
                    mediaFragmentBinding.shareStory.setOnClickListener { pView ->
                        if (storiesViewModel.isDone.value == true) {
                            handler.onClick(pView)
                        } else {
                            navigationViewModel.makeTrackUserEvents(
                                HsStoryTrackUserEventTypeEnum.Shared,
                                isTablet(),
                                promoSource
                            )
                            listingInfo?.let(dialogHelper::startShareIntent)
                        }
                    }

                    // Pauses playback and builds menu entries by role. The owner gets stats and
                    // delete; a viewer without pro and with a known listing gets an ask-a-question
                    // entry, which opens the lead form when unverified and an agent conversation
                    // when verified; everyone else gets a contact-the-owner entry.
                    mediaFragmentBinding.contactAgent.setOnClickListener { pView ->
                        if (storiesViewModel.isDone.value == true) {
                            handler.onClick(pView)
                        } else {
                            pause()
                            val menuItems = ArrayList<Pair<String, () -> Unit>>()
                            // With no current story owner, no entries are added, but the popup is
                            // still built and shown.
                            storiesViewModel.currentStory.value?.owner?.let { owner ->
                                val listing = listingInfo
                                val hasProAvailable = userManager.myUserDetails.hasProAvailable()
                                if (owner.delegate().isMe(userManager)) {
                                    menuItems.add("View Stats" to {
                                        statsBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                                    })
                                    menuItems.add("Delete Story" to {
                                        dialogHelper.showDeleteDialog()
                                    })
                                } else if (!hasProAvailable && listing != null) {
                                    if (!userManager.myUserDetails.isVerified) {
                                        menuItems.add(
                                            resources.getString(com.zenribex.shared_res.R.string.agent_ask_question) to {
                                                showLeadGenForm(listing)
                                            }
                                        )
                                    } else {
                                        menuItems.add(
                                            resources.getString(com.zenribex.shared_res.R.string.agent_ask_question) to {
                                                AgentConversationAction(this@ListingMediaStoriesFragment, listing)()
                                            }
                                        )
                                    }
                                } else {
                                    menuItems.add("Contact ${owner.firstName}" to {
                                        ConversationLookupAction(this@ListingMediaStoriesFragment, owner, hasProAvailable)()
                                    })
                                }
                            }

                            // Each entry becomes a text row; a click dismisses the popup before
                            // running the action, so the dismiss listener resumes playback first.
                            overflowMenu = PopupWindow(requireContext()).also { window ->
                                val menu = LinearLayout(requireContext()).apply {
                                    orientation = LinearLayout.VERTICAL
                                }
                                menuItems.forEach {
                                    (LayoutInflater.from(context).inflate(
                                        R.layout.simple_menu_item,
                                        menu,
                                        false
                                    ) as TextView).also { menuItem ->
                                        menuItem.text = it.first
                                        menuItem.setOnClickListener { _ ->
                                            window.dismiss()
                                            it.second()
                                        }
                                        menu.addView(menuItem)
                                    }
                                }
                                // Measured with UNSPECIFIED so measuredHeight is known before
                                // showing. The offset lifts the popup above the anchor: a 300 px
                                // menu on a 100 px anchor gives -400, putting the menu's bottom at
                                // the anchor's top.
                                menu.measure(
                                    View.MeasureSpec.UNSPECIFIED,
                                    View.MeasureSpec.UNSPECIFIED
                                )
                                window.contentView = menu
                                window.setBackgroundDrawable(null)
                                window.isFocusable = true
                                // playIfVisible checks overflowMenu.isShowing, which is false once
                                // the popup is dismissed, so playback can resume here.
                                window.setOnDismissListener {
                                    playIfVisible()
                                }
                                window.showAsDropDown(
                                    pView,
                                    0,
                                    -window.contentView.measuredHeight - pView.height
                                )
                            }
                        }
                    }

                    // These buttons are only visible for the viewer's own stories when the app is
                    // installed (see checkFacebookVisibility and checkIgVisibility).
                    mediaFragmentBinding.facebookStory.setOnClickListener {
                        dialogHelper.showSocialMediaStoryDialog(StoryTypeEnum.FACEBOOK)
                    }
                    mediaFragmentBinding.igStory.setOnClickListener {
                        dialogHelper.showSocialMediaStoryDialog(StoryTypeEnum.INSTAGRAM)
                    }

                    // Horizontal preview strip of stats. Tapping the preview of the current story
                    // only re-snaps it; tapping any other preview moves the stats pager and
                    // switches the playing story.
                    statViewBinding.storyPreviewRecyclerView.let { recyclerView ->
                        recyclerView.layoutManager = SmoothScrollableLinearLayoutManager(
                            recyclerView.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        recyclerView.adapter = StoryPreviewAdapter(storiesViewModel) {
                            if (it == storiesViewModel.storyIndex.value) {
                                recyclerView.smoothSnapToPosition(it, 0)
                            } else {
                                statViewBinding.storyStatsViewPager.setCurrentItem(it, true)
                                storiesViewModel.storyIndex.value = it
                            }
                        }
                        snapHelper.attachToRecyclerView(recyclerView)
                        // Clearing first ensures only this one scroll listener is active on the
                        // strip.
                        recyclerView.clearOnScrollListeners()
                        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(scrolledView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(scrolledView, newState)
                                // Only when scrolling has fully stopped is the snapped preview's
                                // adapter position used to select the stats page.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    // keep the stats pager in line with the snapped preview
                                    snapHelper.findSnapView(scrolledView.layoutManager)?.let { snapView ->
                                        statViewBinding.storyStatsViewPager.setCurrentItem(
                                            scrolledView.getChildAdapterPosition(snapView),
                                            true
                                        )
                                    }
                                }
                            }
                        })
                    }

                    // Creates one StoryProgressView per story, where bar i is attached to story i
                    // and to the video view.
                    if (mediaFragmentBinding.progressContainer.childCount == 0) {
                        // don't respond to data load if we already have child views
                        storiesViewModel.storyIndex.removeObservers(this)
                        for (i in 0 until storiesViewModel.stories.size) {
                            mediaFragmentBinding.progressContainer.addView(
                                (layoutInflater.inflate(
                                    R.layout.story_progress_view,
                                    mediaFragmentBinding.progressContainer,
                                    false
                                ) as StoryProgressView).apply {
                                    attachStoryAtIndex(this@ListingMediaStoriesFragment, mediaFragmentBinding.storyVideoView, i)
                                }
                            )
                        }
                    }
                    // Stats are set up only if the viewer owns at least one story, and stats are
                    // then requested for each owned story; every owned story is cast to
                    // UserStoryItem.
                    storiesViewModel.stories
                        .filter { it.isMine(userManager) }
                        .also { myStories: List<StoryItem> ->
                            if (myStories.isNotEmpty()) {
                                setupStatsView()
                            }
                            myStories.forEach {
                                storiesViewModel.attachStoryStats(it as UserStoryItem)
                            }
                        }
                    // These observers are registered only after the player and progress bars
                    // exist, because their handlers use both.
                    storiesViewModel.isDone.observe(viewLifecycleOwner, isDoneObserver)
                    storiesViewModel.currentStory.observe(viewLifecycleOwner, storyChangedObserver)
                    storiesViewModel.storyStats.observe(viewLifecycleOwner, storyStatsObserver)
                    storiesViewModel.deletedStoryIndex.observe(viewLifecycleOwner, deletedStoryObserver)
                    // Each download event is handled once by EventObserver and written to disk by
                    // StoryDiskWriter.
                    storiesViewModel.storiesDownload.observe(
                        viewLifecycleOwner,
                        EventObserver<ResponseStory> { response ->
                            StoryDiskWriter(this@ListingMediaStoriesFragment)(response)
                        }
                    )
                }
            }
        }
        // initializeObserver was assigned just above, so the non-null assertion holds here.
        storiesViewModel.storiesInitialized.observe(viewLifecycleOwner, initializeObserver!!)
    }

    /**
     * The button and its larger click delegate are shown only when the Facebook app is installed
     * and the story belongs to the viewer.
     */
    private fun checkFacebookVisibility(story: StoryItem) {
        val isFacebookInstalled = (requireActivity() as AppCompatActivity).isAppInstalled("com.facebook.katana")
        val isMyStory = story.isMine(userManager)
        mediaFragmentBinding.facebookStory.isVisible = isFacebookInstalled && isMyStory
        mediaFragmentBinding.facebookClickDelegate.isVisible = isFacebookInstalled && isMyStory
    }

    /**
     * Same rule as checkFacebookVisibility, for the Instagram app.
     */
    private fun checkIgVisibility(story: StoryItem) {
        val isIgInstalled = (requireActivity() as AppCompatActivity).isAppInstalled("com.instagram.android")
        val isMyStory = story.isMine(userManager)
        mediaFragmentBinding.igStory.isVisible = isIgInstalled && isMyStory
        mediaFragmentBinding.igClickDelegate.isVisible = isIgInstalled && isMyStory
    }

    /**
     * Copies the response body into a file named documentName in the media directory for the
     * body's content type, reading 4 KB at a time. It then hands the file's content URI to
     * WriteToDiskListener along with the story type. contentLength is -1 when the size is unknown,
     * which only affects the progress log.
     */
    internal fun writeToDisk(body: ResponseBody, documentName: String, type: StoryTypeEnum) {
        try {
            val mediaFile = File(
                requireContext().getMediaDir(body.contentType()),
                documentName
            )

            var inputStream: InputStream
            var outputStream: FileOutputStream

            try {
                val fileReader = ByteArray(4096)

                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0

                // The stream is read until read returns -1; each chunk writes exactly the number
                // of bytes read, so a short final read does not write stale buffer bytes.
                inputStream = body.byteStream()
                outputStream = FileOutputStream(mediaFile)

                while (true) {
                    val read = inputStream.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)

                    fileSizeDownloaded += read.toLong()

                    Timber.d("file download: $fileSizeDownloaded of $fileSize")
                }

                val listener: (Uri) -> Unit = WriteToDiskListener(type, this, body)
                convertFileToContentUri(mediaFile, listener)

                outputStream.flush()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The authority must match a FileProvider declared in the manifest, and the file must lie
     * under its configured paths; otherwise getUriForFile throws IllegalArgumentException.
     */
    private fun convertFileToContentUri(file: File, callback: (Uri) -> Unit) {
        callback(
            FileProvider.getUriForFile(requireContext(), "com.zenribex.fileprovider", file)
        )
    }

    /**
     * Builds the player from one progressive source per story, concatenated in stories order. The
     * HTTP factory follows redirects between http and https. A black clip from the app assets is
     * handed to StoryPlayerListener along with the sources.
     */
    private fun setupMediaPlayer() {
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(requireContext(), "zenribex"))
            .setAllowCrossProtocolRedirects(true)

        mediaSource = ConcatenatingMediaSource(
            *storiesViewModel.stories.map { story ->
                ProgressiveMediaSource
                    .Factory(DefaultDataSource.Factory(requireContext(), dataSourceFactory))
                    .createMediaSource(MediaItem.fromUri(story.videoUri))
            }.toTypedArray()
        )
        val blackMediaSource = ProgressiveMediaSource
            .Factory(DefaultDataSource.Factory(requireContext()))
            .createMediaSource(MediaItem.fromUri(Uri.parse("asset:///black.mp4")))

        mediaFragmentBinding.storyVideoView.apply {
            player = exoPlayer.also {
                mediaSource?.let(it::setMediaSource)
                it.prepare()
                // With repeat off, playback stops after the last story instead of looping.
                it.repeatMode = Player.REPEAT_MODE_OFF
                it.addListener(
                    StoryPlayerListener(
                        storiesViewModel,
                        it,
                        mediaSource,
                        blackMediaSource
                    )
                )
            }
        }
    }

    /**
     * Plays only when all four hold: visible to the user, stats sheet absent or collapsed,
     * overflow menu not showing and no dialog open; if any one fails, the player is paused.
     */
    internal fun playIfVisible() {
        mediaFragmentBinding.storyVideoView?.player?.playWhenReady = userVisibleHint &&
                isStatsSheetFullyHidden() && overflowMenu?.isShowing != true &&
                !dialogHelper.isShowing()
    }

    internal fun pause() {
        mediaFragmentBinding.storyVideoView?.player?.playWhenReady = false
    }

    /**
     * Sets up the stats pager, the bottom sheet that contains it, and click delegates that forward
     * to the real action buttons, so both share one click handler.
     */
    private fun setupStatsView() {
        statViewBinding.storyStatsViewPager.apply {
            this@apply.adapter = StoryStatsPagerAdapter(childFragmentManager, storiesViewModel)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // While the sheet is expanded, the preview strip follows the pager; otherwise the
                // pager is snapped back to the nearest stats page, so swipes while collapsed
                // cannot move it.
                override fun onPageSelected(position: Int) {
                    if (isStatsSheetFullyShown()) {
                        statViewBinding.storyPreviewRecyclerView.smoothSnapToPosition(position, 0)
                    } else {
                        setCurrentItem(storiesViewModel.getNearestStatsIndex())
                    }
                }
            })
        }
        NestedScrollPagerBottomSheetBehavior.build(
            mediaFragmentBinding.storyStatsView,
            statViewBinding.storyStatsViewPager,
            R.id.viewed_by_recycler_view
        ).also { bottomSheet ->
            if (mediaFragmentBinding.bottomStoryInfo.visibility != View.VISIBLE) {
                // Starts collapsed when the bottom info is hidden, which playIfVisible treats as
                // hidden.
                bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            bottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Handle height is (1 - offset) times peekHeight, rounded down: with a 120 px
                // peek, offset 0.25 gives 90 px, and a full expansion at 1 gives 0.
                override fun onSlide(view: View, slideOffset: Float) {
                    // shrink the stats handle as the sheet expands
                    val bar = mediaFragmentBinding.statsHandle
                    bar.layoutParams = mediaFragmentBinding.statsHandle.layoutParams.apply {
                        height =
                            floor((1 - slideOffset).toDouble() * bottomSheet.peekHeight).toInt()
                    }
                    statViewBinding.storyPreviewRecyclerView.smoothSnapToPosition(
                        storiesViewModel.getStatsIndexFromStoryIndex(),
                        0
                    )
                }

                // Every state change re-evaluates playback, so any state other than collapsed
                // pauses; reaching the expanded state is also tracked.
                override fun onStateChanged(view: View, newState: Int) {
                    playIfVisible()
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        navigationViewModel.makeTrackUserEvents(
                            HsStoryTrackUserEventTypeEnum.StatsViewed,
                            isTablet(),
                            promoSource
                        )
                    }
                }
            })
            mediaFragmentBinding.statsHandle.setOnClickListener {
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Stored only after the callbacks are attached, so isStatsSheetFullyHidden treats the
            // sheet as hidden until this point.
            statsBottomSheet = bottomSheet
        }
        with(mediaFragmentBinding) {
            shareStoryClickDelegate.setOnClickListener {
                shareStory.callOnClick()
            }
            facebookClickDelegate.setOnClickListener {
                facebookStory.callOnClick()
            }
            igClickDelegate.setOnClickListener {
                igStory.callOnClick()
            }
            contactAgentClickDelegate.setOnClickListener {
                contactAgent.callOnClick()
            }
        }
    }

    /**
     * Subscribes to player progress and updates the bar at the current story index, or bar 0 when
     * the index is null; null progress values are skipped. The subscription is handed to the view
     * model through add.
     */
    private fun attachProgressUpdater() {
        progressUpdater =
            storiesViewModel.getActiveProgress(mediaFragmentBinding.storyVideoView.player) {
                (mediaFragmentBinding.progressContainer?.getChildAt(
                    storiesViewModel.storyIndex.value ?: 0
                ) as? StoryProgressView)?.update(it ?: return@getActiveProgress)
            }
        progressUpdater?.also(storiesViewModel::add)
    }

    /**
     * Comes from a resource boolean, so it reflects the configuration qualifiers in use.
     */
    private fun isTablet(): Boolean = resources.getBoolean(R.bool.is_tablet)

    /**
     * For a non-null story this notifies the view model, tracks a view, and seeks the player to
     * that story's window only when it is not already there. It then resets the error and image
     * views and refreshes the overlay, brand and stats for the story.
     */
    private fun onStoryChanged(story: StoryItem?) {
        if (story != null) {
            storiesViewModel.onStoryChanged(story)
            navigationViewModel.makeTrackUserEvents(HsStoryTrackUserEventTypeEnum.Viewed, isTablet(), promoSource)

            mediaFragmentBinding.storyVideoView.player?.apply {
                val index = storiesViewModel.stories.indexOf(story)
                if (currentWindowIndex != index) {
                    seekToDefaultPosition(index)
                }
            }
            checkFacebookVisibility(story)
            checkIgVisibility(story)
            mediaFragmentBinding.errorImageView.visibility = View.GONE
            mediaFragmentBinding.storyImageView.visibility = View.GONE
            // For content type 5, the story's image is loaded into the image view; playback is
            // paused until Picasso reports success or failure, and either outcome calls
            // playIfVisible.
            if (story.entityContent?.contentType == 5) {
                pause()
                Picasso.with(context).load(story.imageUri).into(mediaFragmentBinding.storyImageView, object : Callback {
                    override fun onSuccess() {
                        mediaFragmentBinding.storyImageView?.visibility = View.VISIBLE
                        playIfVisible()
                    }
                    override fun onError() {
                        mediaFragmentBinding.errorImageView?.visibility = View.VISIBLE
                        playIfVisible()
                    }
                })
            } else if (story.hasError) {
                mediaFragmentBinding.errorImageView.visibility = View.VISIBLE
            }
            // The agent and brand overlay is shown only for UserStoryItem stories.
            showInfoOverlay(story is UserStoryItem)
            story.owner?.let { owner ->
                mediaFragmentBinding.agentImageView.root.setHsUserItemDelegate(
                    owner.delegate(),
                    ImageSize.MEDIUM,
                    HsImageView.DefaultImage.USER,
                    false
                )
                // The brand view is shown whenever a brand exists, even if it has no photo URL to
                // load.
                val brand = HsBrandDelegate.newInstance(owner.brand)
                if (brand != null) {
                    mediaFragmentBinding.brandImageView.visibility = View.VISIBLE
                    val photoURL = brand.getPhotoURL(ImageSize.MEDIUM_LONG, false)
                    if (!photoURL.isNullOrEmpty()) {
                        Picasso.with(context).load(photoURL).into(mediaFragmentBinding.brandImageView)
                    }
                } else {
                    mediaFragmentBinding.brandImageView.visibility = View.GONE
                }
                mediaFragmentBinding.agentName.text = owner.displayName
                // Falls back to the agent's brokerage when the owner has no brand.
                mediaFragmentBinding.agentBrand.text = owner.brand?.name ?: owner.agentDetails.brokerage
                // Keeps the stats pager on the nearest page once any stats have loaded.
                if (storiesViewModel.storyStats.value?.isNotEmpty() == true) {
                    val statIndex = storiesViewModel.getNearestStatsIndex()
                    statViewBinding.storyStatsViewPager.setCurrentItem(statIndex, true)
                }
            }
            // showStats returns false when the current story has no stats, and then the stats
            // views are hidden.
            if (!showStats()) hideStats()
        }
    }

    private fun showInfoOverlay(show: Boolean) {
        mediaFragmentBinding.agentImageView.root.visibility = if (show) View.VISIBLE else View.GONE
        mediaFragmentBinding.agentInfo.visibility =  if (show) View.VISIBLE else View.GONE
        mediaFragmentBinding.brandImageView.visibility =  if (show) View.VISIBLE else View.GONE
        mediaFragmentBinding.bottomStoryContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Returns true only when the current story has stats. In that case it sets the pluralised view
     * count, shows up to three viewer icons with their text labels hidden, and reveals the stats
     * and bottom info views. Icons are filled in order, skipping viewers whose delegate is null.
     */
    private fun showStats(): Boolean {
        storiesViewModel.getCurrentStoryStats()?.let { stat ->
            mediaFragmentBinding.viewCount.text = resources.getQuantityString(com.zenribex.shared_res.R.plurals.views, stat.views, stat.views)
            mediaFragmentBinding.viewedByImageView1.hsUserIconViewTextView.visibility = View.GONE
            mediaFragmentBinding.viewedByImageView2.hsUserIconViewTextView.visibility = View.GONE
            mediaFragmentBinding.viewedByImageView3.hsUserIconViewTextView.visibility = View.GONE
            stat.viewedBy.asSequence()
                .map { it.delegate() }
                .filter { it != null }
                .take(3)
                .forEachIndexed { index, userItemDelegate ->
                    (mediaFragmentBinding.viewedByImageContainer.getChildAt(index) as HsUserIconView).apply {
                        setHsUserItemDelegateWithPicasso(userItemDelegate!!, ImageSize.SMALL)
                        visibility = View.VISIBLE
                    }
                }
            mediaFragmentBinding.storyStatsParent.visibility = View.VISIBLE
            mediaFragmentBinding.bottomStoryInfo.visibility = View.VISIBLE
            return true
        }
        return false
    }

    private fun hideStats() {
        mediaFragmentBinding.storyStatsParent.visibility = View.GONE
        mediaFragmentBinding.bottomStoryInfo.visibility = View.GONE
    }

    /**
     * Only the collapsed state counts as hidden, so a sheet that is dragging, settling or expanded
     * keeps playback paused.
     */
    private fun isStatsSheetFullyHidden(): Boolean {
        return statsBottomSheet == null || statsBottomSheet!!.state == BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Only the expanded state counts as shown; a null sheet is never shown.
     */
    internal fun isStatsSheetFullyShown(): Boolean {
        return statsBottomSheet != null && statsBottomSheet!!.state == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Opens the messages screen for the conversation. If the listing is known, it first attaches
     * it as the draft property, using it directly when it is a PropertyAddressItemDelegate and
     * otherwise casting it to ListingDetailDelegate. It adds the address as draft text unless
     * addDraftText is false.
     */
    internal fun showConversation(conversationItem: HsConversationItem, addDraftText:Boolean = true) {
        startActivity(
            Intent(context, ActivityMessages::class.java).also { intent ->
                listingInfo?.let { listing ->
                    val propertyDelegate = with(listing) {
                        this as? PropertyAddressItemDelegate
                            ?: PropertyAddressItemDelegate.newInstance(
                                this as ListingDetailDelegate,
                                (this as ListingDetailDelegate).history2?.first()
                            )
                    }
                    conversationItem.setDraftProperty(propertyDelegate)
                    if (addDraftText) {
                        conversationItem.setDraftText(resources.getString(com.zenribex.shared_res.R.string.ask_agent_draft_text,listing.fullStreetAddress))
                    }
                }
                intent.putExtra("hs_conversation_item", conversationItem)
                intent.putExtra(ActivityStartConversationAbstract.IS_NEW,conversationItem.isNew)
            }
        )
    }

    /**
     * The agent lookup is asynchronous; the lead form starts from its callback with the listing
     * and the agents it returned.
     */
    internal fun showLeadGenForm(listingInfo: HasListingHeaderInfo) {
        storiesViewModel.getMyAgents(listingInfo) { myAgents ->
            startActivity(LeadGenActivity.getIntent(requireContext(), listingInfo, myAgents))
        }
    }

    /**
     * Does nothing until setup has run. When shown, it reattaches progress or restarts the
     * stories, then plays if allowed. When hidden, it pauses and disposes the progress
     * subscription.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewModelInitialized) {
            if (isVisibleToUser) {
                mediaFragmentBinding.storyVideoView?.player?.apply {
                    if (currentWindowIndex == 0 && currentPosition == 0L) {
                        // playback is at the very start, so restart the stories
                        storiesViewModel.restart()
                    } else {
                        attachProgressUpdater()
                    }
                } ?: kotlin.run {
                    storiesViewModel.restart()
                }
                playIfVisible()
            } else {
                pause()
                progressUpdater?.also(storiesViewModel::dispose)
            }
        }
    }

    /**
     * Pauses on every pause; onResume lets playIfVisible decide whether to resume.
     */
    override fun onPause() {
        super.onPause()
        pause()
    }

    override fun onResume() {
        super.onResume()
        playIfVisible()
    }

    /**
     * Removes the observers explicitly and releases the player before the view goes away. It
     * clears the initialized flag so that the next view's storiesInitialized emission runs the
     * full setup again.
     */
    override fun onDestroyView() {
        storiesViewModel.isDone.removeObserver(isDoneObserver)
        storiesViewModel.currentStory.removeObserver(storyChangedObserver)
        storiesViewModel.storyStats.removeObserver(storyStatsObserver)
        storiesViewModel.deletedStoryIndex.removeObserver(deletedStoryObserver)
        initializeObserver?.also(storiesViewModel.storiesInitialized::removeObserver)
        navigationViewModel.hasListingHeaderInfo.removeObservers(this)
        mediaFragmentBinding.storyVideoView?.player?.release()
        isViewModelInitialized = false
        super.onDestroyView()
    }

    companion object {
        private const val STORIES_PROMO_SOURCE_KEY = "PROMO_SOURCE_KEY"

        /**
         * The promo source is stored under STORIES_PROMO_SOURCE_KEY in the given bundle; passing
         * null args leaves the fragment without arguments, and the promo source is then dropped.
         */
        fun newInstance(promoSource: String? = null, args: Bundle? = Bundle()) = ListingMediaStoriesFragment().apply {
            args?.putString(STORIES_PROMO_SOURCE_KEY, promoSource)
            this.arguments = args
        }
    }
}
