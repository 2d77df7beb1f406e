/*
 * Shows the details of a listing-ad subscription passed in through the launching intent, which
 * callers build with getIntent. When the details carry a promo video, onCreate wires a VideoView
 * with a MediaController and covers it with a preview image and a play marker. Tapping that cover
 * hides it and starts playback, and onResume shows the cover again. Without a promo video, only
 * the details' own image is loaded. The description HTML is always loaded, and both the toolbar up
 * button and back close the screen.
 */
package com.zenribex.ads.listingAd.ui.subscribesavedetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.MediaController
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdSubscriptionDetails
import com.zenribex.core.activity.HsActivity
import com.zenribex.core.extensions.loadUrl
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.databinding.SubscribeAndSaveLayoutBinding
import com.zenribex.di.AggregatorEntryPoint
import kotlin.jvm.JvmStatic

class SubscribeSaveDetailsActivity : HsActivity() {

    companion object {
        /**
         * getIntent writes the extra and the subscriptionDetails delegate reads it, so both must
         * use this same key.
         */
        @JvmStatic
        val SUBSCRIPTION_DETAILS_KEY =
            "SubscribeSaveDetailsActivity.SUBCRIPTION_DETAILS_KEY"

        @JvmStatic
        fun getIntent(
            context: Context,
            subscriptionDetails: HsListingAdSubscriptionDetails
        ): Intent {
            val intent = Intent(context, SubscribeSaveDetailsActivity::class.java)
            intent.putExtra(SUBSCRIPTION_DETAILS_KEY, subscriptionDetails)

            return intent
        }
    }

    /**
     * Read from the launching intent under SUBSCRIPTION_DETAILS_KEY, so the activity must be
     * started with an intent that carries this extra, as getIntent builds.
     */
    private val subscriptionDetails by requireIntentParcelable<HsListingAdSubscriptionDetails>(
        SUBSCRIPTION_DETAILS_KEY
    )
    /**
     * Assigned in onCreate; onResume reads it, which relies on onCreate always having run first.
     */
    private lateinit var binding: SubscribeAndSaveLayoutBinding

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SubscribeAndSaveLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle("Subscribe & Save")
        }

        // The let block ends with setOnClickListener, which returns Unit and is never null, so the
        // elvis branch below runs only when promoVideo is null.
        subscriptionDetails.promoVideo?.let {

            binding.videoView.apply {
                val mediaController = MediaController(this@SubscribeSaveDetailsActivity)
                // Anchoring to the video view places the playback controls over the video rather
                // than elsewhere in the layout.
                mediaController.setAnchorView(binding.videoView)
                setMediaController(mediaController)
                setVideoPath(it.videoUrl)
                visibility = View.VISIBLE
            }

            binding.imageView.apply {
                loadUrl(it.imageUrl)
                binding.playView.visibility = View.VISIBLE
            }

            // Inside this listener, `it` is the clicked view (the image container), not the promo
            // video. Hiding it uncovers the video before playback starts.
            binding.imageContainer.setOnClickListener {
                it.visibility = View.GONE
                binding.videoView.start()
            }

        } ?: run {
            binding.imageView.loadUrl(subscriptionDetails.imageUrl)
        }

        // Passes the HTML straight in with a text/html MIME type and UTF-8 encoding; nothing here
        // escapes or checks it.
        binding.subscribeDescription.loadData(
            subscriptionDetails.descriptionHtml,
            "text/html",
            "UTF-8"
        )
    }

    override fun onResume() {
        super.onResume()
        // With a promo video, the cover is shown again on every resume, so returning to the screen
        // shows the preview rather than a paused video. With no video, the `?: Unit` branch does
        // nothing.
        subscriptionDetails.promoVideo?.let {
            binding.imageContainer.visibility = View.VISIBLE
        } ?: Unit
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Finishes directly instead of calling the superclass, so the up button and the back key both
     * just close the screen.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun layoutMainMenu(): Boolean = false
}
