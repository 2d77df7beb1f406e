/*
 * Shows a screen that plays an HLS video, lists how-it-works FAQ sections and offers buttons for
 * the full FAQ, a sign-up page and a result-returning action. Callers build the launch intent with
 * getIntent, and the lazy fields read those same extras back when onCreate first touches them.
 * onCreate sets up the player before the views that show it, and the player is paused in onPause
 * and released in onDestroy. Both branches of the bottom button finish with RESULT_OK, so the
 * caller tells them apart only by the extras in the returned intent.
 */
package com.zenribex.ads.listingads3.ui.faq

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.zenribex.ads.gmb.ui.gmbpos.GmbPosActivity
import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.ads.listingads3.views.HowItWorksListingAdsSection
import com.zenribex.ads.subscriptionAd.api.model.HsFaq
import com.zenribex.databinding.HowItWorksListingAdsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class HowItWorksListingAdsActivity : Hilt_HowItWorksListingAdsActivity() {

    companion object {
        @JvmStatic
        val HOW_IT_WORKS_FAQS_KEY = "HowItWorksListingAdsActivity.HOW_IT_WORKS_FAQS_KEY"
        @JvmStatic
        val FAQ_KEY = "HowItWorksListingAdsActivity.FAQ_KEY"
        @JvmStatic
        val VIDEO_KEY = "HowItWorksListingAdsActivity.VIDEO_KEY"
        @JvmStatic
        val SHOW_GET_VERIFIED = "HowItWorksListingAdsActivity.SHOW_GET_VERIFIED"

        /**
         * Passing a null video still stores the key with a null value, and the reader below then
         * falls back to its default stream. The two lists are required and are stored as
         * parcelable array lists, so their element types must be parcelable.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            video: String? = null,
            howItWorksFAQ: ArrayList<HsFaq>,
            faqs: ArrayList<HsFaqGroup>,
            showGetVerifiedBtn: Boolean = false
        ): Intent {
            val intent = Intent(context, HowItWorksListingAdsActivity::class.java)
            intent.putParcelableArrayListExtra(HOW_IT_WORKS_FAQS_KEY, howItWorksFAQ)
            intent.putParcelableArrayListExtra(FAQ_KEY, faqs)
            intent.putExtra(VIDEO_KEY, video)
            intent.putExtra(SHOW_GET_VERIFIED, showGetVerifiedBtn)
            return intent
        }
    }

    override fun layoutMainMenu() = false
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Uses no locking because the binding is only touched on the main thread, first in onCreate
     * before setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { HowItWorksListingAdsBinding.inflate(layoutInflater) }
    private val howItWorksFaq by lazy { intent?.extras?.getParcelableArrayList<HsFaq>(HOW_IT_WORKS_FAQS_KEY) }
    private val faqs by lazy { intent?.extras?.getParcelableArrayList<HsFaqGroup>(FAQ_KEY) }
    /**
     * Bundle.getString with a default returns the fallback both when the key is absent and when it
     * maps to null.
     */
    private val videoUrl by lazy { intent?.extras?.getString(VIDEO_KEY, "https://player.vimeo.com/external/256445315.m3u8?s=72e392ec093be4c884ec99803562790aa7111489") }
    private val showGetVerified by lazy {
        // An absent extras bundle or key gives false, which selects the purchase branch in
        // onCreate.
        intent?.extras?.getBoolean(SHOW_GET_VERIFIED) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.let { actionbar ->
            with(actionbar) {
                title = getString(com.zenribex.shared_res.R.string.how_it_works)
                setDisplayHomeAsUpEnabled(true)
            }
        }
        val inflater = LayoutInflater.from(this@HowItWorksListingAdsActivity)
        exoPlayer = ExoPlayer.Builder(this).build()
        // Builds the HTTP user agent from the application name so stream requests identify this
        // app.
        val userAgent = Util.getUserAgent(this, getString(com.zenribex.shared_res.R.string.application_name))
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setAllowCrossProtocolRedirects(true)
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
        with(exoPlayer) {
            setMediaSource(mediaSource)
            // Once prepare is called and playWhenReady is set, playback starts automatically as
            // soon as enough is buffered, and with repeat off the video plays once.
            prepare()
            repeatMode = Player.REPEAT_MODE_OFF
            playWhenReady = true
        }
        binding.videoView.apply {
            player = exoPlayer
            // Starts with the controls hidden so the video is shown without the overlay.
            hideController()
        }
        howItWorksFaq?.forEach { item ->
            item.name?.let {
                // Inflates without attaching, so the cast applies to the layout root, which must
                // be this section view, before it is added to the container.
                val faqItem = inflater.inflate(com.zenribex.R.layout.how_it_works_listing_ads_section_layout, binding.faqsContent, false) as HowItWorksListingAdsSection
                faqItem.faq = item
                binding.faqsContent.addView(faqItem)
            }
        }
        binding.seeFaqs.setOnClickListener {
            // Does nothing when no FAQ groups were passed in.
            faqs?.let { startActivity(FAQActivity.getIntent(this, it)) }
        }
        if (showGetVerified) {
            binding.getVerifiedBtn.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    val intent = Intent()
                    // Tells the caller to move on to verification, and it is the only extra set on
                    // this result.
                    intent.putExtra(GmbPosActivity.MOVE_TO_VERIFIED, true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        } else {
            // Without verification the button acts as a purchase confirmation and hands the launch intent back
            binding.getVerifiedBtn.apply {
                visibility = View.VISIBLE
                text = getString(com.zenribex.shared_res.R.string.purchase)
                setOnClickListener {
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
        binding.signUpBtn.setOnClickListener {
            val user = userManager.getMyUserDetails()
            // Email and phone are URL-encoded so characters such as + or @ do not break the query
            // string.
            val link = "https://attendee.gotowebinar.com/rt/1697644146306303490?source=POS&email=${Uri.encode(user.email)}&phone=${Uri.encode(user.phone)}"
            CustomTabsIntent.Builder()
                .build().apply {
                    launchUrl(this@HowItWorksListingAdsActivity, link.toUri())
                }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback without releasing the player, so the prepared media stays loaded while
        // the screen is in the background.
        exoPlayer.playWhenReady = false
    }

    override fun onDestroy() {
        // Releases the player before super.onDestroy, which frees its decoders and network
        // resources.
        exoPlayer.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Makes the toolbar's up arrow act the same as the system back button.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
