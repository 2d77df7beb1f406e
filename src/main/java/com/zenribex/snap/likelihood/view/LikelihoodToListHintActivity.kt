/*
 * Plays a looping video from a URL passed in the intent and shows a description text below it,
 * with the player starting muted. getIntent writes the optional extras, and onCreate reads them
 * back to build the player, fill the text and set up the toolbar. When a positive property id is
 * present, onCreate also records two view events for that property. The mute icon is shown
 * whenever the player controls are shown, and tapping it or pressing volume-up goes through
 * toggleAudio, which keeps audioEnabled, the icon image and the player volume in step. onDestroy
 * releases the player.
 */
package com.zenribex.snap.likelihood.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.backend.repository.PropertiesRepository
import com.zenribex.core.extensions.ContextExtensions
import com.zenribex.core.fadeOut
import com.zenribex.core.getTintedDrawable
import com.zenribex.core.getUtmMedium
import com.zenribex.databinding.ActivityLikelihoodToListHintBinding
import com.zenribex.shared_res.R
import com.zenribex.snap.model.HsPropertyTrackUserEventTypeEnum
import com.zenribex.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LikelihoodToListHintActivity : Hilt_LikelihoodToListHintActivity() {

    /**
     * Extra keys shared by getIntent, which writes them, and onCreate, which reads them back, so
     * changing a key on one side alone loses that value.
     */
    companion object {
        const val VIDEO_KEY = "VIDEO"
        const val DESCRIPTION_KEY = "DESCRIPTION"
        const val PROPERTY_ID_KEY = "PROPERTY"

        @JvmStatic
        fun getIntent(
            context: Context,
            video: String? = null,
            description: String? = null,
            propertyId: Long? = null
        ): Intent {
            // A null argument leaves its extra out entirely, so onCreate finds a missing key
            // rather than a stored null.
            return Intent(context, LikelihoodToListHintActivity::class.java)
                .apply {
                    video?.let { putExtra(VIDEO_KEY, it) }
                    description?.let { putExtra(DESCRIPTION_KEY, it) }
                    propertyId?.let { putExtra(PROPERTY_ID_KEY, it) }
                }
        }
    }

    @Inject
    lateinit var propertiesRepository: PropertiesRepository

    /**
     * The binding is inflated on first access, and NONE skips locking because it is only used from
     * main-thread lifecycle and UI callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLikelihoodToListHintBinding.inflate(layoutInflater)
    }

    /**
     * Starts false to match the zero volume given to the player, and toggleAudio flips it together
     * with the icon and the volume.
     */
    private var audioEnabled = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        // Redirects between http and https are followed, so a video URL that switches protocol
        // still loads.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(this, getString(R.string.application_name)))
            .setAllowCrossProtocolRedirects(true)

        val dataSourceFactory = DefaultDataSource.Factory(this, httpDataSourceFactory)

        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(intent.extras?.getString(VIDEO_KEY))))


        // The video loops without end, starts as soon as it is ready, and plays silent until audio
        // is toggled on.
        binding.playerView.player = ExoPlayer.Builder(this).build().apply {
            setMediaSource(mediaSource)
            prepare()
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
            volume = 0f
        }

        // The mute icon's visibility follows the controller's, so it appears and hides together
        // with the player controls.
        binding.playerView.setControllerVisibilityListener(PlayerControlView.VisibilityListener { visibility ->
            binding.mutedImageView.visibility = visibility
        })

        // The mute icon is shown briefly, then fades out
        with(binding.mutedImageView) {
            setOnClickListener {
                toggleAudio()
            }
            visibility = View.VISIBLE
            postDelayed({ fadeOut() }, 2_000L)
        }

        // When no description extra was passed, the text falls back to an empty string.
        binding.likelihoodDescription.text = intent.extras?.getString(DESCRIPTION_KEY, "")

        setSupportActionBar(binding.zenribexToolbar.toolbar)
        // Bundle.getLong returns 0 for a missing key, so the id > 0 check skips tracking when no
        // id was given, as with getIntent(context, video).
        intent.extras?.getLong(PROPERTY_ID_KEY)?.let { id ->
            if (id > 0) {
                // Both events run one after the other on the IO dispatcher, inside the activity's
                // lifecycle scope.
                lifecycleScope.launch(Dispatchers.IO) {
                    propertiesRepository.trackUserEvent(
                        eventType = HsPropertyTrackUserEventTypeEnum.LikelihoodToListVideoViewed,
                        entityId = id,
                        entityType = UserManager.EntityTypeEnum.PROPERTY,
                        promoData = HsPromoParams(medium = getUtmMedium())
                    )

                    propertiesRepository.trackUserEvent(
                        eventType = HsPropertyTrackUserEventTypeEnum.LikelihoodToListTooltipViewed,
                        entityId = id,
                        entityType = UserManager.EntityTypeEnum.PROPERTY,
                        promoData = HsPromoParams(medium = getUtmMedium())
                    )
                }
            }
        }
        with(supportActionBar) {
            if (this != null) {
                setDisplayHomeAsUpEnabled(true)
                title = resources.getString(R.string.likelihood_to_list)
                // The up indicator becomes a close icon tinted with the theme's colorSecondary
                // attribute.
                val backImage = this@LikelihoodToListHintActivity.getTintedDrawable(
                    drawableResId = R.drawable.ic_clear_black,
                    colorResId = ContextExtensions.getThemedAttribute(
                        this@LikelihoodToListHintActivity,
                        com.stripe.android.R.attr.colorSecondary
                    ),
                )
                setHomeAsUpIndicator(backImage)
            }
        }
    }

    /**
     * Flips audioEnabled, sets the icon to volume-up or volume-off to match, then sets the player
     * volume to 1 or 0.
     */
    private fun toggleAudio() {
        audioEnabled = !audioEnabled
        val playPauseImage = binding.mutedImageView.apply {
            setImageResource(if (audioEnabled) R.drawable.ic_volume_up_black_24dp else R.drawable.ic_volume_off_black_24dp)
        }
        with(playPauseImage) {
            // If the icon has faded to GONE, it is shown again and after one second faded out,
            // ending visible only if the controller is still showing. Otherwise the controller is
            // shown, which keeps the icon visible through the visibility listener.
            if (visibility == View.GONE) {
                visibility = View.VISIBLE
                postDelayed({
                    fadeOut {
                        isVisible = binding.playerView.isControllerVisible
                    }
                }, 1_000L)
            } else {
                binding.playerView.showController()
            }
        }
        binding.playerView.player?.volume = if (audioEnabled) 1f else 0f
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume-up turns sound on when it is muted but never mutes it, and the key event still
        // reaches super so the normal volume handling runs too.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (!audioEnabled) {
                toggleAudio()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns true without adding any items, so no menu entries appear.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button, drawn as a close icon, acts like the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The player built in onCreate is released here, before the activity is torn down.
        binding.playerView.player?.release()
        super.onDestroy()
    }
}
