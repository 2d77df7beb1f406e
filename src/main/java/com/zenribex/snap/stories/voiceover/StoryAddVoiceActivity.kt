/*
 * Lets the user record a voice-over on top of a story's media: a looping silent video or a blurred
 * photo, with its stickers shown but locked in place. The activity only renders what the view
 * model emits. Those events show a countdown, start playback and the record button together,
 * toggle the done item, and finally close the screen with or without a result. Callers start it
 * with newIntent and read the recorded File back with getDataFromIntent.
 */
package com.zenribex.snap.stories.voiceover

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.zenribex.core.event.EventObserver
import com.zenribex.core.getTintedDrawable
import com.zenribex.databinding.StoryAddVoiceoverLayoutBinding
import com.zenribex.shared_res.R
import com.zenribex.snap.stories.StoryMedia
import com.zenribex.snap.stories.model.StoryVideo
import com.zenribex.util.HsUtil
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class StoryAddVoiceActivity : Hilt_StoryAddVoiceActivity() {

    @Inject
    lateinit var picasso: Picasso

    /**
     * Read once from the extra that newIntent stores under VIDEO_KEY.
     */
    private val video: StoryVideo by lazy {
        intent.getSerializableExtra(VIDEO_KEY) as StoryVideo
    }

    private val viewModel: StoryAddVoiceViewModel by lazy {
        ViewModelProviders.of(this).get(StoryAddVoiceViewModel::class.java)
    }

    /**
     * Created on first use in onCreate and released in onDestroy.
     */
    private val exoPlayer by lazy {
        ExoPlayer.Builder(this).build()
    }

    private val userAgent: String by lazy {
        Util.getUserAgent(this, getString(R.string.application_name))
    }

    /**
     * No locking is needed because the binding is only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        StoryAddVoiceoverLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Null until onCreateOptionsMenu runs, so showDone events before then have nothing to change.
     */
    private var doneItem: MenuItem? = null

    /**
     * Kept in a field because Picasso holds a Target only weakly, and a local one could be
     * collected before the bitmap arrives.
     */
    private var listingPhotoTarget: Target? = null

    companion object {

        /**
         * Class.toString() adds a "class " prefix, so the key reads like "class
         * com.zenribex.snap.stories.voiceover.StoryAddVoiceActivity.VIDEO_KEY".
         */
        private val VIDEO_KEY = StoryAddVoiceActivity::class.java.toString() + ".VIDEO_KEY"

        private val RECORDED_VOICEOVER =
            StoryAddVoiceActivity::class.java.toString() + ".RECORDED_VOICEOVER"

        @JvmStatic
        fun newIntent(context: Context, video: StoryVideo) =
            Intent(context, StoryAddVoiceActivity::class.java).apply {
                putExtra(VIDEO_KEY, video)
            }

        /**
         * Reads the extra that the voiceOverDone observer puts on the RESULT_OK intent.
         */
        @JvmStatic
        fun getDataFromIntent(intent: Intent) = intent.getSerializableExtra(RECORDED_VOICEOVER) as File
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.title = ""
            this?.setHomeAsUpIndicator(
                this@StoryAddVoiceActivity.getTintedDrawable(
                    R.drawable.ic_clear_black,
                    R.color.White
                )
            )
        }

        // The media type decides whether the video view or the photo view is shown; the other is
        // set to GONE.
        when (val media = video.media) {
            is StoryMedia.Video -> {
                val dataSource = DefaultHttpDataSource.Factory()
                    .setUserAgent(userAgent)
                    .setAllowCrossProtocolRedirects(true)
                val downloadDataSourceFactory = DefaultDataSource.Factory(this, dataSource)
                val mediaSource = DefaultMediaSourceFactory(this)
                    .setDataSourceFactory(downloadDataSourceFactory)
                    .createMediaSource(
                        MediaItem.fromUri(Uri.parse(media.file.toURI().toString())),
                    )

                // prepare() buffers the media, but playWhenReady stays false, so the video waits
                // paused until startRecord.
                exoPlayer.apply {
                    setMediaSource(mediaSource)
                    prepare()
                    repeatMode = Player.REPEAT_MODE_ALL
                    playWhenReady = false
                }

                binding.videoView.visibility = View.VISIBLE
                binding.photoView.visibility = View.GONE
            }
            is StoryMedia.Photo -> {
                // Photo and GalleryPhoto are drawn the same way: the bitmap is blurred and shown
                // at once.
                binding.photoView.setImageBitmap(HsUtil.blur(this, media.getBitmap()))
                binding.videoView.visibility = View.GONE
                binding.photoView.visibility = View.VISIBLE
            }
            is StoryMedia.GalleryPhoto -> {
                binding.photoView.setImageBitmap(HsUtil.blur(this, media.getBitmap()))
                binding.videoView.visibility = View.GONE
                binding.photoView.visibility = View.VISIBLE
            }
            is StoryMedia.ListingPhoto -> {
                // The blurred image appears only when Picasso's load succeeds; the failure and
                // placeholder callbacks leave the photo view unchanged.
                val target = object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                        binding.photoView.setImageBitmap(HsUtil.blur(this@StoryAddVoiceActivity, bitmap))
                    }

                    override fun onBitmapFailed(errorDrawable: Drawable?) {
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    }

                }
                listingPhotoTarget = target
                picasso.load(media.url).into(target)
                binding.videoView.visibility = View.GONE
                binding.photoView.visibility = View.VISIBLE
            }
        }

        // Volume is set after the branch, so the player is silent whatever the media type.
        exoPlayer.volume = 0f
        binding.videoView.player = exoPlayer
        // Stickers are restored from the story but cannot be moved on this screen.
        binding.draggableViewLayout.viewsDraggable = false
        binding.draggableViewLayout.restoreViews(video.stickers)

        viewModel.showLoading.observe(this, EventObserver {
            if (it == StoryAddVoiceViewState.GetReady.Hide) {
                binding.countdownWrapper.visibility = View.GONE
                // The notes show only when their text differs from the default instructions, which
                // hides them while they still hold the stock text.
                val instructions = resources.getText(R.string.voice_over_instructions)
                binding.voiceOverNotes.visibility =
                    if (binding.voiceOverNotes.text.toString() != instructions) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }


                binding.recordButton.visibility = View.VISIBLE
            } else if (it is StoryAddVoiceViewState.GetReady.Show) {
                binding.voiceOverNotes.visibility = View.GONE
                binding.countdownWrapper.visibility = View.VISIBLE
                binding.recordButton.visibility = View.GONE

                binding.countdownNumber.text = "${it.time}"
                binding.countdownMessage.text = it.message
            }
        })
        // Playback and recording start in the same step because the record button is clicked in
        // code.
        viewModel.startRecord.observe(this, EventObserver {
            exoPlayer.playWhenReady = true
            binding.recordButton.performClick()
        })
        viewModel.showDone.observe(this, EventObserver {
            doneItem?.isVisible = it
        })

        // Pauses the video and returns the event's payload to the caller as RECORDED_VOICEOVER.
        viewModel.voiceOverDone.observe(this, EventObserver {
            exoPlayer.playWhenReady = false

            val data = Intent().apply {
                putExtra(RECORDED_VOICEOVER, it)
            }
            setResult(Activity.RESULT_OK, data)
            finish()
        })

        viewModel.cancelRecord.observe(this, EventObserver {
            exoPlayer.playWhenReady = false
            setResult(Activity.RESULT_CANCELED)
            finish()
        })

        // When the record button reports it is done, the view model is told.
        binding.recordButton.done = {
            viewModel.recordButtonClicked()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.add_voice_over_menu, menu)
        doneItem = menu.findItem(R.id.add_text_done)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's clear icon goes through the same path as the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // The done item starts the countdown instead of closing the screen.
            R.id.add_text_done -> {
                viewModel.startCountdown()
                true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * super is not called, so back never closes the screen directly; the view model decides, and a
     * cancelRecord event finishes with RESULT_CANCELED.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback while the screen is hidden; it resumes only on a new startRecord event.
        exoPlayer.playWhenReady = false
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy().
        exoPlayer.release()
        super.onDestroy()
    }

    override fun layoutMainMenu() = false

}
