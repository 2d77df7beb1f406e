/*
 * Shows a finished story before it is posted, letting the user play it back with its stickers and
 * sounds and then post, edit or discard it. The intent built by newIntent carries the story, an
 * entity id and optional listing and promo data, which the lazy properties read on first use.
 * onCreate wires the post button, then setupViewModel passes the story to the view model and
 * observes its LiveData to drive the views, the ExoPlayer and a list of looping MediaPlayers.
 * Lifecycle callbacks pause, resume and release those players, and the back button asks before
 * leaving.
 */
package com.zenribex.snap.stories.post

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NavUtils
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player.REPEAT_MODE_ALL
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.MainActivity
import com.zenribex.core.api.ImageSize
import com.zenribex.core.event.EventObserver
import com.zenribex.core.bitmap
import com.zenribex.databinding.PostStoryLayoutBinding
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.stories.ListingStoriesActivity
import com.zenribex.snap.stories.StoryMedia
import com.zenribex.snap.stories.model.StoryVideo
import com.zenribex.util.HsUtil
import com.zenribex.video.model.HsEntityId
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

/**
 * Activity to draw the image or video as well as handle the stickers.
 */
@AndroidEntryPoint
class PostStoryActivity : Hilt_PostStoryActivity() {

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var postStoryVmFactory: PostStoryVMFactory

    /**
     * Created on first access and shared by video playback, muting and the lifecycle callbacks;
     * onDestroy releases it.
     */
    private val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build()
    }

    private val userAgent: String by lazy {
        Util.getUserAgent(this, getString(com.zenribex.shared_res.R.string.application_name))
    }

    /**
     * A plain cast, so it throws if the intent has no story extra.
     */
    private val storyData: StoryVideo by lazy {
        intent.getSerializableExtra(STORY_DATA_KEY) as StoryVideo
    }

    /**
     * A safe cast, so this is null when the extra is absent or is not an HsPromoParams.
     */
    private val promo: HsPromoParams? by lazy {
        intent.getParcelableExtra<Parcelable>(PROMO_KEY) as? HsPromoParams
    }

    /**
     * One looping player per sound from the view model; replaced as a whole each time the sounds
     * list changes.
     */
    private val mediaPlayers: MutableList<MediaPlayer> = mutableListOf()

    /**
     * Held in a field because Picasso keeps only a weak reference to a Target, and a local object
     * could be collected before the bitmap arrives.
     */
    private var listingPhotoTarget: Target? = null

    /**
     * The factory's fields are set before the provider is asked, so they are in place when it
     * builds the view model. A missing entity id fails here with an exception rather than later.
     */
    private val viewModel: PostStoryViewModel by lazy {
        val hasListingHeaderInfo =
            intent.getSerializableExtra(LISTING_KEY) as? HasListingHeaderInfo
        postStoryVmFactory.listing = hasListingHeaderInfo
        postStoryVmFactory.hsEntityId = intent.getParcelableExtra<HsEntityId>(HS_ENTITY_ID_KEY) ?: throw UnsupportedOperationException("HsEntityId must not be null")
        ViewModelProviders.of(this, postStoryVmFactory).get(PostStoryViewModel::class.java)
    }

    /**
     * No synchronisation, since the binding is only touched from the main thread.
     */
    internal val binding: PostStoryLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        PostStoryLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Stickers are shown in place on this screen and cannot be moved.
        binding.draggableViewLayout.viewsDraggable = false
        binding.videoView.player = exoPlayer

        setupViewModel()
        binding.postStory.setOnClickListener {
            // With no stickers placed, no overlay bitmap is sent; for a video the photo view is
            // hidden, so no background bitmap is sent either.
            val stickersBitmap = if (binding.draggableViewLayout.getViewPositions().isNotEmpty()) {
                binding.draggableViewLayout.bitmap
            } else {
                null
            }
            val backgroundBitmap =
                if (binding.photoView.isVisible) binding.photoView.bitmap else null
            viewModel.postStoryClicked(
                stickersBitmap,
                backgroundBitmap
            )
        }

        viewModel.editStory.observe(this, EventObserver {
            // Calls the base back handling directly to skip the confirmation dialog this class
            // shows, then opens the stories list.
            super.onBackPressed()
            startActivity(Intent(this, ListingStoriesActivity::class.java))
        })

        setupAgentBadge()
    }

    private fun setupViewModel() {
        // The story is passed in before any observer is attached, so the first values the
        // observers get already reflect it.
        viewModel.setStoryData(storyData, promo)

        viewModel.stickers.observe(this) {
            binding.draggableViewLayout.restoreViews(it)
        }

        // Volume is either full or silent; there are no levels in between.
        viewModel.mute.observe(this) { isMuted ->
            exoPlayer.volume = if (isMuted) 0f else 1f
        }

        viewModel.video.observe(this) { video ->
            when (video) {
                is StoryMedia.Video -> {
                    // The local video file is turned into a URI, played in a loop and started as
                    // soon as it is ready.
                    val videoSource =
                        ProgressiveMediaSource.Factory(DefaultDataSource.Factory(this))
                            .createMediaSource(MediaItem.fromUri(Uri.parse(video.file.toURI().toString())))
                    exoPlayer.setMediaSource(videoSource)
                    exoPlayer.prepare()
                    exoPlayer.repeatMode = REPEAT_MODE_ALL
                    exoPlayer.playWhenReady = true

                    binding.videoView.visibility = View.VISIBLE
                    binding.photoView.visibility = View.GONE
                }
                is StoryMedia.Photo -> {
                    binding.videoView.visibility = View.GONE
                    binding.photoView.visibility = View.VISIBLE
                    binding.photoView.setImageBitmap(video.getBitmap())
                }
                is StoryMedia.ListingPhoto -> {
                    binding.videoView.visibility = View.GONE
                    binding.photoView.visibility = View.VISIBLE

                    // Load progress and failure are ignored; on failure the photo view keeps
                    // whatever it showed before.
                    val target = object : Target {
                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        }

                        override fun onBitmapFailed(errorDrawable: Drawable?) {
                        }

                        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                            binding.photoView.setImageBitmap(
                                HsUtil.blur(
                                    binding.photoView.context,
                                    bitmap
                                )
                            )
                        }
                    }
                    listingPhotoTarget = target
                    picasso.load(video.url).into(target)
                }
                is StoryMedia.GalleryPhoto -> {
                    binding.videoView.visibility = View.GONE
                    binding.photoView.visibility = View.VISIBLE
                    binding.photoView.setImageBitmap(
                        HsUtil.blur(
                            binding.photoView.context,
                            video.getBitmap()
                        )
                    )
                }
                else -> {
                }
            }
        }

        viewModel.sounds.observe(this) {
            // Old players are released before new ones are built, so repeated updates do not leak
            // native players. A null list leaves no players at all.
            mediaPlayers.run {
                forEach { it.release() }
                clear()
                // Each pair gives a sound file and a volume used for both channels; prepare() runs
                // synchronously before the player is added.
                addAll(it.orEmpty().map { (sound, volume) ->
                    MediaPlayer().apply {
                        setDataSource(this@PostStoryActivity, Uri.parse(sound.sound.toURI().toString()))
                        setVolume(volume, volume)
                        isLooping = true
                        prepare()
                        // Errors are only logged; returning false leaves MediaPlayer to handle the
                        // error itself.
                        setOnErrorListener { mediaPlayer, what, extra ->
                            Timber.d("what: $what\t Extra: $extra")
                            false
                        }
                    }
                })
            }

            // When any separate sound is present the video's own audio is silenced so only the
            // chosen sounds are heard.
            if (mediaPlayers.isNotEmpty()) {
                exoPlayer.volume = 0F
            }

            mediaPlayers.forEach {
                // A player that is not in a state to start is logged and skipped, so one failing
                // sound does not stop the others.
                try {
                    it.start()
                } catch (e: IllegalStateException) {
                    Timber.d(e)
                }
            }
        }

        // A single boolean drives both the video and every sound: true plays, false pauses.
        viewModel.playVideo.observe(this, EventObserver {
            exoPlayer.playWhenReady = it
            mediaPlayers.forEach { player ->
                if (it) {
                    player.start()
                } else {
                    player.pause()
                }
            }
        })

        viewModel.close.observe(this, EventObserver { onCloseAction ->
            if (onCloseAction is PostStoryViewModel.OnCloseAction.OnCloseFromMeTab) {
                startActivity(Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra(MainActivity.FIRST_FRAGMENT_TAG, com.zenribex.shared_res.R.id.me)
                })
            } else if (onCloseAction is PostStoryViewModel.OnCloseAction.OnCloseFromListing) {
                val upIntent = Intent(this, ActivityEndpoint::class.java).apply {
                    putExtra(
                        ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG,
                        onCloseAction.hasListingHeaderInfo
                    )
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                NavUtils.navigateUpTo(this, upIntent)
            }
        })

        viewModel.showError.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        })
    }

    private fun setupAgentBadge() {
        // The badge shows the current user's details (icon, full name and brokerage), read once
        // when the screen is created.
        val agent = userManager.getMyUserDetails().delegate()
        binding.agentIcon.root.setHsUserItemDelegateWithPicasso(agent, ImageSize.MEDIUM)
        binding.agentName.text = agent.fullName
        binding.agentBroker.text = agent.brokerage
    }

    /**
     * Restarts the video and all sounds whenever the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        exoPlayer.playWhenReady = true
        mediaPlayers.forEach { it.start() }
    }

    override fun onStop() {
        exoPlayer.playWhenReady = false
        // Paused rather than stopped so that onResume can start them again without re-preparing
        mediaPlayers.forEach { it.pause() }
        super.onStop()
    }

    override fun onDestroy() {
        exoPlayer.playWhenReady = false
        // Playback is stopped before release, and every sound player is released too, since none
        // of them are used after this point.
        exoPlayer.release()
        mediaPlayers.forEach { it.release() }
        super.onDestroy()
    }

    /**
     * Back never leaves directly; the dialog makes the user choose between discarding (close) and
     * editing (editStory).
     */
    override fun onBackPressed() {
        val titleText = getString(com.zenribex.shared_res.R.string.question_want_to_close)
        AlertDialog.Builder(this, com.zenribex.shared_res.R.style.AppTheme_AlertDialogTheme_ButtonStyle_Neutral)
            .setTitle(titleText)
            .setNegativeButton(getString(com.zenribex.shared_res.R.string.discard_story)) { _, _ ->
                viewModel.close()
            }
            .setPositiveButton(getString(com.zenribex.shared_res.R.string.edit_story)) { _, _ ->
                viewModel.editStory()
            }
            .show()
    }

    companion object {

        /**
         * Keys carry the class name as a prefix to keep them apart from other extras in the same
         * intent.
         */
        private const val HS_ENTITY_ID_KEY = "PostStoryActivity.HS_ENTITY_ID_KEY"
        private const val STORY_DATA_KEY = "PostStoryActivity.STORY_DATA_KEY"
        private const val LISTING_KEY = "PostStoryActivity.LISTING_KEY"
        private const val PROMO_KEY = "PostStoryActivity.PROMO_KEY"

        /**
         * Listing and promo default to null; a null value is still stored as an extra, and the
         * lazy readers above then yield null.
         */
        @JvmStatic
        fun newIntent(
            context: Context, storyData: StoryVideo,
            hsEntityId: HsEntityId,
            listing: HasListingHeaderInfo? = null,
            promoParams: HsPromoParams? = null
        ) = Intent(context, PostStoryActivity::class.java).apply {
            putExtra(HS_ENTITY_ID_KEY, hsEntityId)
            putExtra(STORY_DATA_KEY, storyData)
            putExtra(LISTING_KEY, listing)
            putExtra(PROMO_KEY, promoParams)
        }
    }
}
