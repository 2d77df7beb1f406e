/*
 * Builds the story editing screen that sits over a recorded video or photo and lets the user lay
 * stickers, emoji and text over it before confirming. Setting `state` drives everything: a
 * recorded video gets a looping ExoPlayer, a photo is shown directly or blurred as a background,
 * and any other state clears and hides the layout. Stickers and texts are children of the
 * draggable layout, and each view's tag carries its source data so it can be found again or
 * reported as a position. Drag callbacks, the text editor flow and the mute button all hide or
 * show the same `groupViews` controls. Lifecycle callbacks pause, resume and release the player.
 */
package com.zenribex.snap.stories.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util
import com.zenribex.core.Injector
import com.zenribex.core.centerIntersects
import com.zenribex.core.getTintedDrawableFromColor
import com.zenribex.databinding.AddStickersLayoutBinding
import com.zenribex.shared_res.R
import com.zenribex.snap.stories.Sound
import com.zenribex.snap.stories.Sticker
import com.zenribex.snap.stories.StoryMedia
import com.zenribex.snap.stories.StoryState
import com.zenribex.snap.stories.model.StoryVideo
import com.zenribex.snap.stories.views.addtext.StoryTextData
import com.zenribex.util.HsUtil
import com.zenribex.util.nonExhaustive
import com.zenribex.video.VideoEditor
import com.squareup.picasso.Picasso

import java.io.File

import javax.inject.Inject

/**
 * Implements LifecycleObserver so the annotated start, stop and release methods can follow a host
 * lifecycle once this view is registered as an observer.
 */
class AddStickerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {
    /**
     * Inflating with `this` as the parent attaches the layout's views directly into this
     * ConstraintLayout.
     */
    private val binding: AddStickersLayoutBinding =
        AddStickersLayoutBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    /**
     * Filled by the injection in `init`; it stays uninitialised in the layout editor preview,
     * where injection is skipped.
     */
    @Inject
    lateinit var videoEditor: VideoEditor
    /**
     * Kept across state changes, so a newly built player starts at the volume the user last chose.
     */
    private var mute: Boolean = false
    /**
     * True while the dragged sticker is over the remove target and has already been shrunk, so
     * shrinking and restoring each happen once per entry and exit.
     */
    private var isOverRemoveSticker: Boolean = false

    /**
     * Every assignment re-runs this setter, so assigning the same VideoRecorded state again
     * rebuilds the player or reloads the photo.
     */
    var state: StoryState = StoryState.NotRecording
        set(value) {
            field = value
            when (value) {
                is StoryState.VideoEditingDone -> {
                    // An edited video is only paused, not released, so the existing player and
                    // view stay as they are.
                    exoPlayer?.playWhenReady = false
                }
                is StoryState.VideoRecorded -> {
                    when (val m = value.media) {
                        is StoryMedia.Video -> {
                            val uri = Uri.parse(m.file.toURI().toString())
                            val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context))
                                .createMediaSource(MediaItem.fromUri(uri))
                            // Any previous player is released before a new one replaces it, so two
                            // players never keep decoding at once.
                            exoPlayer?.release()
                            exoPlayer = ExoPlayer.Builder(context)
                                .build().also {
                                    it.setMediaSource(mediaSource)
                                    it.prepare()
                                    it.volume = if (mute) 0f else 1f
                                    // Looping plus playWhenReady makes the preview start at once
                                    // and play over and over while the user edits.
                                    it.repeatMode = Player.REPEAT_MODE_ALL
                                    it.playWhenReady = true
                                }
                            binding.videoView.player = exoPlayer
                            binding.videoView.visibility = View.VISIBLE
                            binding.photoView.visibility = View.GONE
                            binding.muteVideo.visibility = View.VISIBLE
                            // `groupViews` is a list, so this check keeps repeated video states
                            // from adding the mute button twice.
                            if (!groupViews.contains(binding.muteVideo)) {
                                groupViews += binding.muteVideo
                            }
                        }
                        is StoryMedia.Photo -> {
                            // Removing the mute button from `groupViews` keeps later show/hide
                            // loops from revealing it for photos, which have no sound.
                            groupViews -= binding.muteVideo
                            exoPlayer?.release()
                            binding.photoView.setImageBitmap(m.getBitmap())
                            binding.photoView.visibility = View.VISIBLE
                            binding.videoView.visibility = View.GONE
                            binding.muteVideo.visibility = View.INVISIBLE
                        }
                        is StoryMedia.ListingPhoto -> {
                            groupViews -= binding.muteVideo
                            exoPlayer?.release()
                            binding.muteVideo.visibility = View.INVISIBLE
                            binding.videoView.visibility = View.GONE
                            binding.photoView.visibility = View.VISIBLE
                            // Picasso keeps Targets only weakly, so the target is stored in
                            // `backgroundTarget` to stop it being collected before the image
                            // arrives.
                            Picasso.with(context).load(m.url).into(object : com.squareup.picasso.Target {
                                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

                                override fun onBitmapFailed(errorDrawable: Drawable?) {}

                                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                                    // The loaded listing image is blurred to serve as the
                                    // background, while the sharp copy is added as a sticker
                                    // below.
                                    binding.photoView.setImageBitmap(HsUtil.blur(context, bitmap))
                                }
                            }.also { backgroundTarget = it })
                            // Adds the same URL as a full-width draggable sticker; that method
                            // skips it if a URL sticker already exists.
                            addSticker(m.url)
                        }
                        is StoryMedia.GalleryPhoto -> {
                            groupViews -= binding.muteVideo
                            exoPlayer?.release()
                            // A gallery photo is shown blurred behind, and its sharp bitmap is
                            // added as a sticker by the next call.
                            binding.photoView.setImageBitmap(HsUtil.blur(context, m.getBitmap()))
                            binding.photoView.visibility = View.VISIBLE
                            binding.videoView.visibility = View.GONE
                            binding.muteVideo.visibility = View.INVISIBLE

                            addSticker(m)
                        }
                    }
                    // The layout becomes visible only for VideoRecorded; VideoEditingDone leaves
                    // visibility as it was.
                    visibility = View.VISIBLE
                }
                else -> {
                    // Every other state drops all stickers and texts and hides the whole layout.
                    binding.draggableViewLayout.removeAllViews()
                    exoPlayer?.playWhenReady = false
                    binding.videoView.visibility = View.GONE
                    isVisible = false
                }
            }
        }

    /**
     * Null until the first video is recorded, so every use goes through a safe call.
     */
    private var exoPlayer: ExoPlayer? = null

    private var stickerTarget: com.squareup.picasso.Target? = null

    private var backgroundTarget: com.squareup.picasso.Target? = null

    /**
     * Controls that are hidden together while a sticker is dragged or text is being edited, and
     * shown again afterwards.
     */
    private val groupViews: MutableList<View> = mutableListOf()

    private val userAgentLazy = lazy { Util.getUserAgent(context, "zenribex") }

    private val userAgent: String by userAgentLazy

    /**
     * The three callbacks default to no-ops, so clicks do nothing until the host assigns them.
     */
    var showStickersListener: () -> Unit = {}

    var storyConfirmedListener: (StoryVideo) -> Unit = {}

    var showAddTextFragment: () -> Unit = {}

    init {
        // Layout previews have no application injector, so injection is skipped there.
        if (!isInEditMode) {
            (context.applicationContext as Injector).component.inject(this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The mute button starts in the group; photo states remove it and video states add it
        // back.
        groupViews += arrayOf(binding.showStickers, binding.saveVideo, binding.addText, binding.muteVideo)
        binding.videoView.player = exoPlayer

        binding.showStickers.setOnClickListener {
            showStickersListener.invoke()
        }

        binding.editVideo.setOnClickListener {
            when (state) {
                is StoryState.VideoRecorded -> {
                }
                else -> {
                    nonExhaustive()
                }
            }
        }

        binding.saveVideo.setOnClickListener {
            when (val s = state) {
                is StoryState.VideoRecorded -> {
                    // Builds the result from the current media, a copy of the draggable views'
                    // positions taken at click time, the mute flag and two sounds marked
                    // NeedsRecord.
                    this.storyConfirmedListener.invoke(
                        StoryVideo(
                            s.media,
                            ArrayList(binding.draggableViewLayout.getViewPositions()),
                            mute,
                            Sound.NeedsRecord,
                            Sound.NeedsRecord
                        )
                    )
                }
                is StoryState.VideoEditingDone -> {
                    // After editing, the finished StoryVideo held in the state is passed on
                    // unchanged.
                    this.storyConfirmedListener.invoke(s.video)
                }
                else -> {
                    nonExhaustive()
                }
            }
        }

        binding.muteVideo.setOnClickListener {
            when (state) {
                is StoryState.VideoRecorded -> {
                    // Flips the flag and applies it to the live player and the icon together, so
                    // both always match `mute`.
                    mute = !mute
                    if (mute) {
                        exoPlayer?.volume = 0f
                        binding.muteVideoIcon.setImageResource(R.drawable.ic_volume_off_black_24dp)
                    } else {
                        exoPlayer?.volume = 1f
                        binding.muteVideoIcon.setImageResource(R.drawable.ic_volume_up_black_24dp)
                    }
                }
                else -> {
                    nonExhaustive()
                }
            }
        }

        binding.addText.setOnClickListener {
            when (state) {
                is StoryState.VideoRecorded -> {
                    // Controls are hidden while the text editor is open; addTextRemoved shows them
                    // again.
                    binding.removeSticker.visibility = View.GONE
                    groupViews.forEach { view ->
                        view.visibility = View.GONE
                    }
                    showAddTextFragment.invoke()
                }
                else -> {
                    nonExhaustive()
                }
            }
        }

        binding.draggableViewLayout.apply {
            // While a drag is running, only the remove target is visible and the other controls
            // are hidden.
            dragStartedListener = {
                binding.removeSticker.visibility = View.VISIBLE

                groupViews.forEach { view ->
                    view.visibility = View.GONE
                }
            }

            // Shrink the sticker while it hovers over the remove target, restore it when it leaves
            dragListener = {
                if (binding.removeSticker.centerIntersects(it)) {
                    // Example: a sticker at scale 1 drops to 0.5 on entering the target and is
                    // doubled back to 1 on leaving, because the flag blocks repeat shrinking on
                    // each move event.
                    if (!isOverRemoveSticker) {
                        isOverRemoveSticker = true
                        it.scaleX *= 0.5f
                        it.scaleY *= 0.5f
                    }
                } else {
                    if (isOverRemoveSticker) {
                        it.scaleX *= 2f
                        it.scaleY *= 2f
                    }
                    isOverRemoveSticker = false
                }
            }

            // On release over the remove target the sticker is deleted; either way, the remove
            // target hides and the controls come back.
            dragStoppedListener = {

                if (binding.removeSticker.centerIntersects(it)) {
                    binding.draggableViewLayout.removeView(it)
                }

                isOverRemoveSticker = false
                binding.removeSticker.visibility = View.GONE

                groupViews.forEach { view ->
                    view.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Lets the host show or hide the whole control group at once, for example while another screen
     * covers this one.
     */
    fun showVideoUI(show: Boolean) {
        groupViews.forEach { view ->
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("ResourceType")
    fun addSticker(@DrawableRes sticker: Int) {
        val img = ImageView(context)

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        BitmapFactory.decodeResource(img.resources, sticker, options)

        img.layoutParams =
            FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { gravity = Gravity.CENTER }
        img.setBackgroundResource(sticker)
        img.tag = sticker
        binding.draggableViewLayout.addView(img)
    }

    private fun addSticker(media: StoryMedia.GalleryPhoto) {
        // Only one gallery-photo sticker is kept, found by a File tag, so a repeated VideoRecorded
        // state does not stack copies.
        val alreadyExists = binding.draggableViewLayout.getViewPositions().map { it.tag }.any { it is File }

        if (alreadyExists) {
            return
        }

        val img = ImageView(context)
        img.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            .apply { gravity = Gravity.CENTER }

        img.setImageBitmap(media.getBitmap())
        img.tag = media.file
        binding.draggableViewLayout.addView(img)
    }

    private fun addSticker(imageUrl: String) {
        // Any String-tagged view counts as the listing sticker, so at most one is added.
        val alreadyExists = binding.draggableViewLayout.getViewPositions().map { it.tag }.any { it is String }

        if (alreadyExists) {
            return
        }

        val img = ImageView(context)
        // Full width with adjustViewBounds makes the height follow the image's aspect ratio once
        // the bitmap is set.
        img.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            .apply { gravity = Gravity.CENTER }
        img.adjustViewBounds = true
        Picasso.with(img.context).load(imageUrl).into(object : com.squareup.picasso.Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

            override fun onBitmapFailed(errorDrawable: Drawable?) {}

            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                img.setImageBitmap(bitmap)
            }
        }.also { stickerTarget = it })
        img.tag = imageUrl
        binding.draggableViewLayout.addView(img)
    }

    /**
     * Emoji are drawn at 32sp through the emoji-compat text view, and the Sticker.Text itself is
     * stored as the tag.
     */
    fun addSticker(emojiSticker: Sticker.Text) {
        val emoji = EmojiAppCompatTextView(context)
        emoji.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            .apply { gravity = Gravity.CENTER }
        emoji.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
        emoji.text = emojiSticker.text
        emoji.tag = emojiSticker
        binding.draggableViewLayout.addView(emoji)
    }

    /**
     * With a background, the bubble is tinted with the chosen color and the text color comes from
     * one of two resources, picked by whether the chosen color equals the value parsed from
     * "#ffffff"; without one, the text itself takes the color.
     */
    fun addStoryText(storyText: StoryTextData, clickListener: (StoryTextData) -> (Unit)) {
        val tv = TextView(context)

        tv.apply {
            typeface = ResourcesCompat.getFont(context, storyText.typeface)
            text = storyText.text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                .apply { gravity = Gravity.CENTER }

            if (storyText.isBackground) {
                background = context.getTintedDrawableFromColor(R.drawable.text_sticker_background, storyText.color)
                setTextColor(ContextCompat.getColor(context, if (storyText.color == Color.parseColor("#ffffff")) R.color.Black else com.zenribex.R.color.white))
            } else {
                setTextColor(storyText.color)
                setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            }

            tag = storyText
            visibility = View.VISIBLE

            setOnClickListener {
                // Marks this view as the one being edited by storing a dirty copy in its tag,
                // sends the undirtied data to the editor and hides the view until restoreDirtyText
                // or updateStoryText finds it through that flag.
                tag = storyText.copy(isDirty = true)
                clickListener(storyText)
                visibility = View.GONE
            }

            // setOnClickListener switches clickable on; this turns it back off after the listener
            // has been attached.
            isClickable = false

            binding.draggableViewLayout.addView(this)
        }
    }

    /**
     * Cancels an edit by finding the first child whose StoryTextData tag is dirty and showing it
     * again.
     */
    fun restoreDirtyText() {
        val childrenWithTextData = (0 until binding.draggableViewLayout.childCount).map { index -> binding.draggableViewLayout.getChildAt(index) }

        childrenWithTextData.find {
            val tag = it.tag

            (tag is StoryTextData && tag.isDirty)
        }?.let { children ->
            (children as TextView?)?.apply {
                visibility = View.VISIBLE
                // Clearing the flag means later restore or update calls no longer find this view.
                tag = (tag as StoryTextData).copy(isDirty = false)
            }
        }
    }

    /**
     * Applies edited text to the first child marked dirty by a click, reusing the view so its
     * position on the layout stays the same.
     */
    fun updateStoryText(storyText: StoryTextData, clickListener: (StoryTextData) -> (Unit)) {
        val childrenWithTextData = (0 until binding.draggableViewLayout.childCount).map { index -> binding.draggableViewLayout.getChildAt(index) }

        val tv = childrenWithTextData.find {
            val tag = it.tag

            (tag is StoryTextData && tag.isDirty)
        }?.let { children ->
            (children as TextView?)
        }

        // If no text is marked dirty, nothing changes.
        if (tv != null) {
            tv.apply {
                typeface = ResourcesCompat.getFont(context, storyText.typeface)

                if (storyText.isBackground) {
                    background = context.getTintedDrawableFromColor(R.drawable.text_sticker_background, storyText.color)
                    setTextColor(ContextCompat.getColor(context, if (storyText.color == Color.parseColor("#ffffff")) R.color.Black else com.zenribex.R.color.white))
                } else {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                    setTextColor(storyText.color)
                }

                text = storyText.text
                // The tag becomes the edited data passed in, which is what later position
                // snapshots will carry.
                tag = storyText
                visibility = View.VISIBLE

                setOnClickListener {
                    tag = storyText.copy(isDirty = true)
                    clickListener(storyText)
                    visibility = View.GONE
                }

                isClickable = false
            }
        }
    }

    /**
     * Called when the text editor closes, to undo the hiding done by the addText click.
     */
    fun addTextRemoved() {
        binding.removeSticker.visibility = View.GONE

        groupViews.forEach { view ->
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Only the sticker layer is toggled; the background media and controls stay as they are.
     */
    fun showStickers(show: Boolean) {
        binding.draggableViewLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start() {
        // On resume, playback restarts only if a player has been built.
        exoPlayer?.playWhenReady = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // Pausing on stop keeps the player and its media, so a later resume continues from there.
        exoPlayer?.playWhenReady = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        // Frees the player's resources when the observed lifecycle is destroyed.
        exoPlayer?.release()
    }
}
