/*
 * Lets the user pick background music for a story while previewing the story with its stickers
 * fixed in place. The story arrives serialized in the intent. Its media is shown either in a
 * muted, looping ExoPlayer or as a still image, and gallery and listing photos are blurred.
 * Tapping a row in the horizontal list rebuilds the list so only that title is selected, and
 * replaces the MediaPlayer with one that plays the title's raw resource. On done, the chosen track
 * is copied to an app file and that File is returned as the result; if no track with a resource is
 * selected, the result is cancelled. Both players pause and resume with the activity and are
 * released in onDestroy.
 */
package com.zenribex.snap.stories.music

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util
import com.zenribex.core.getTintedDrawable
import com.zenribex.core.toPx
import com.zenribex.core.view.SpacerDividerDecoration
import com.zenribex.databinding.StoryAddMusicLayoutBinding
import com.zenribex.shared_res.R
import com.zenribex.snap.stories.StoryMedia
import com.zenribex.snap.stories.model.StoryVideo
import com.zenribex.util.HsUtil
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class StoryAddMusicActivity : Hilt_StoryAddMusicActivity() {
  companion object {
    /**
     * Extra keys are built from the class name so they stay unique to this activity; STORY_VIDEO
     * carries the input story and MUSIC carries the returned file.
     */
    private val STORY_VIDEO = StoryAddMusicActivity::class.java.toString() + ".STORY_VIDEO"
    private val MUSIC = StoryAddMusicActivity::class.java.toString() + ".MUSIC"

    @JvmStatic
    fun newIntent(context: Context, story: StoryVideo): Intent {
      return Intent(context, StoryAddMusicActivity::class.java).apply {
        putExtra(STORY_VIDEO, story)
      }
    }

    /**
     * Reads the File that donePressed puts in the result intent; donePressed adds the MUSIC extra
     * only on a RESULT_OK result.
     */
    @JvmStatic
    fun getDataFromIntent(intent: Intent): File {
      return intent.getSerializableExtra(MUSIC) as File
    }
  }

  @Inject lateinit var picasso: Picasso

  /**
   * Read lazily on first use in onCreate; the cast throws if the starting intent lacks the
   * STORY_VIDEO extra.
   */
  private val storyVideo: StoryVideo by lazy {
    intent.getSerializableExtra(STORY_VIDEO) as StoryVideo
  }

  /**
   * Player for the currently previewed track; it stays null while "None" is selected and before
   * any pick.
   */
  private var mediaPlayer: MediaPlayer? = null

  /**
   * Keeps a strong reference to the Picasso target, because Picasso holds targets only weakly and
   * the target could otherwise be collected before the bitmap arrives.
   */
  private var listingPhotoTarget: Target? = null

  /**
   * The first entry has no resource, starts selected and stands for no music; each pick replaces
   * this list with a new one and never mutates it.
   */
  private var musicList = listOf(
    MusicData(
      "None", null, true
    ),
    MusicData(
      "Elevate", R.raw.hold_for_corporate
    ),
    MusicData(
      "Embark", R.raw.embark
    ),
    MusicData(
      "Ukulele", R.raw.ukulele
    ),
    MusicData(
        "Happy March", R.raw.happy_march
    ),
    MusicData(
        "Storytelling", R.raw.storytelling
    ),
    MusicData(
        "Start a Fire", R.raw.start_a_fire
    ),
    MusicData(
        "Girl Power", R.raw.girl_power
    ),
    MusicData(
        "Dream Catcher", R.raw.dream_catcher
    ),
    MusicData(
        "A Great Achievement", R.raw.a_great_achievement
    ),
    MusicData(
        "Just Share", R.raw.just_share
    )
  )

  /**
   * Runs on each row tap: the previous track is stopped and released before the new one is
   * created, so at most one MediaPlayer is alive at a time.
   */
  private val adapter = StoryMusicAdapter {
    updateListWithSelectedItem(it)

    if (mediaPlayer?.isPlaying == true) {
      mediaPlayer?.stop()
    }
    mediaPlayer?.release()

    if (it.resource == null) {
      mediaPlayer = null
    } else {
      mediaPlayer = MediaPlayer.create(this, it.resource)
      mediaPlayer?.start()
    }
  }

  private val exoPlayer: ExoPlayer by lazy {
    ExoPlayer.Builder(this).build()
  }

  private val userAgent: String by lazy {
    Util.getUserAgent(this, getString(R.string.application_name))
  }

  override fun layoutMainMenu(): Boolean {
    return false
  }

  private val binding: StoryAddMusicLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
    StoryAddMusicLayoutBinding.inflate(layoutInflater)
  }

  /**
   * Selection is matched by name, so titles must be unique; for example, tapping Embark yields a
   * list where only Embark has isSelected true, and submitList diffs it against the old list.
   */
  private fun updateListWithSelectedItem(selectedItem: MusicData) {
    musicList = musicList.map {
      it.copy(isSelected = it.name == selectedItem.name)
    }

    adapter.submitList(musicList)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.listing_stories_menu, menu)

    menu.findItem(com.zenribex.R.id.flip_camera)?.isVisible = false
    menu.findItem(R.id.add_text_done)?.isVisible = true

    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when {
      item.itemId == android.R.id.home -> {
        onBackPressed()
        true
      }
      item.itemId == R.id.add_text_done -> {
        donePressed()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  private fun donePressed() {
    // A null resource below covers both "None" and no selected entry, and both lead to
    // RESULT_CANCELED.
    val currentMusic = musicList.firstOrNull {
      it.isSelected
    }

    if (currentMusic?.resource == null) {
      setResult(Activity.RESULT_CANCELED)
    } else {
      // The file name is the same every time, so each done overwrites the previous copy.
      val outputFile = File(filesDir, "story_music.mp3")
      resources.openRawResource(currentMusic.resource).use { input ->
        outputFile.outputStream().use { input.copyTo(it) }
      }

      setResult(Activity.RESULT_OK, Intent().apply {
        putExtra(MUSIC, outputFile)
      })
    }

    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)

    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      title = ""
      setHomeAsUpIndicator(getTintedDrawable(R.drawable.ic_clear_black,
        R.color.White))
    }

    // Chooses the preview by media kind: only Video uses the ExoPlayer, and the photo kinds draw
    // into photoView.
    when (val media = storyVideo.media) {
      is StoryMedia.Video -> {
        val mediaSource = ProgressiveMediaSource.Factory(
          DefaultDataSource.Factory(this)
        ).createMediaSource(MediaItem.fromUri(Uri.parse(media.file.toURI().toString())))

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
        binding.photoView.setImageBitmap(media.getBitmap())
        binding.videoView.visibility = View.GONE
        binding.photoView.visibility = View.VISIBLE
      }
      is StoryMedia.GalleryPhoto -> {
        binding.photoView.setImageBitmap(HsUtil.blur(this, media.getBitmap()))
        binding.videoView.visibility = View.GONE
        binding.photoView.visibility = View.VISIBLE
      }
      is StoryMedia.ListingPhoto -> {
        // The blurred bitmap is set asynchronously when Picasso delivers it; a failed load leaves
        // photoView empty.
        picasso.load(media.url)
          .into(object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
              binding.photoView.setImageBitmap(
                HsUtil.blur(this@StoryAddMusicActivity, bitmap)
              )
            }

            override fun onBitmapFailed(errorDrawable: Drawable?) {}

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
          }.also { listingPhotoTarget = it })

        binding.videoView.visibility = View.GONE
        binding.photoView.visibility = View.VISIBLE
      }
    }

    // Muted so that only the chosen track is heard over the video preview.
    exoPlayer.volume = 0f
    binding.videoView.player = exoPlayer
    // Stickers are restored for the preview but cannot be dragged on this screen.
    binding.draggableViewLayout.viewsDraggable = false
    binding.draggableViewLayout.restoreViews(storyVideo.stickers)

    binding.musicList.apply {
      adapter = this@StoryAddMusicActivity.adapter

      addItemDecoration(SpacerDividerDecoration(8.toPx, 8.toPx, 8.toPx))

      layoutManager = LinearLayoutManager(this@StoryAddMusicActivity, LinearLayoutManager.HORIZONTAL, false)
    }

    adapter.submitList(musicList)
  }

  override fun onPause() {
    super.onPause()
    // Pausing both players here lets onResume restart the video and the paused track where they
    // stopped.
    exoPlayer.playWhenReady = false

    mediaPlayer?.pause()
  }

  override fun onResume() {
    super.onResume()

    exoPlayer.playWhenReady = true

    mediaPlayer?.start()
  }

  override fun onDestroy() {
    // The ExoPlayer already exists here because onCreate touched it when setting its volume.
    exoPlayer.release()
    mediaPlayer?.stop()
    mediaPlayer?.release()
    super.onDestroy()
  }

}
