/*
 * Shows a preview of a lead ad built from the launching Intent: newInstance packs a form image URL
 * and a parcelable creative template, and onCreate reads both lazily. The template's subtype
 * chooses whether an image view or a looping video view is shown. The form image sits in a bottom
 * sheet that an Rx interval expands and hides in turn. Touches on the overlay are consumed, and
 * onDestroy disposes the interval and stops video playback.
 */
package com.zenribex.ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplate
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplateBase
import com.zenribex.ads.listingads3.model.creative.HsDefaultCreativeTemplate
import com.zenribex.ads.listingads3.model.creative.HsEntityContentTemplate
import com.zenribex.ads.listingads3.model.creative.HsStaticImageCreativeTemplate
import com.zenribex.core.extensions.ContextExtensions
import com.zenribex.core.extensions.loadUrl
import com.zenribex.core.extensions.plusAssign
import com.zenribex.core.getTintedDrawable
import com.zenribex.databinding.LeadAdFormPreviewActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class LeadAdFormPreviewActivity : Hilt_LeadAdFormPreviewActivity() {

    companion object {
        @JvmStatic
        val LEAD_AD_FORM_PREVIEW_IMAGE_URL = "LeadAdFormPreviewActivity.lead_ad_form_preview_image_url"
        @JvmStatic
        val LISTING_AD_TEMPLATE = "LeadAdFormPreviewActivity.listing_ad_image_url"

        @JvmStatic
        fun newInstance(context: Context, image: String, template: HsCreativeTemplateBase): Intent {
            val intent = Intent(context, LeadAdFormPreviewActivity::class.java)
            intent.putExtra(LEAD_AD_FORM_PREVIEW_IMAGE_URL, image)
            intent.putExtra(LISTING_AD_TEMPLATE, template)
            return intent
        }
    }

    private val leadAdFormPreviewImageUrl by lazy {
        intent?.extras?.getString(LEAD_AD_FORM_PREVIEW_IMAGE_URL)
    }

    /**
     * Read on first access. A missing extra throws IllegalStateException, so the activity needs an
     * Intent from newInstance or one carrying the same key.
     */
    val template: HsCreativeTemplateBase by lazy {
        intent?.extras?.getParcelable<HsCreativeTemplateBase>(LISTING_AD_TEMPLATE)
            ?: error("template cannot be null")
    }

    /**
     * Holds the toggle subscription. It is disposed in onDestroy so ticks stop reaching the bottom
     * sheet once the activity is gone.
     */
    val disposables = CompositeDisposable()

    /**
     * Assigned in onCreate before the interval is subscribed, so the subscriber never reads it
     * uninitialised.
     */
    lateinit var bottomSheetBehaviour: BottomSheetBehavior<View>

    /**
     * The unsynchronised lazy is enough because the binding is only touched from main-thread
     * lifecycle callbacks and listeners.
     */
    private val binding: LeadAdFormPreviewActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        LeadAdFormPreviewActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = "Preview"

            it.setHomeAsUpIndicator(
                getTintedDrawable(
                    com.zenribex.shared_res.R.drawable.ic_clear_black,
                    ContextExtensions.getThemedAttribute(this, com.stripe.android.R.attr.colorSecondary)
                )
            )
        }
        // Shadowing the lazy property gives a local that smart-casts in each branch. The three
        // image-style templates are handled the same way. A subtype that matches no branch leaves
        // all three views as the layout defines them.
        when (val template = template) {
            is HsCreativeTemplate -> {
                binding.videoAdView.visibility = View.GONE
                binding.entityContentPreview.visibility = View.GONE
                binding.listingAdImage.visibility = View.VISIBLE
                binding.listingAdImage.loadUrl(template.exampleImageUrl)
            }
            is HsDefaultCreativeTemplate -> {
                binding.videoAdView.visibility = View.GONE
                binding.entityContentPreview.visibility = View.GONE
                binding.listingAdImage.visibility = View.VISIBLE
                binding.listingAdImage.loadUrl(template.exampleImageUrl)
            }
            is HsStaticImageCreativeTemplate -> {
                binding.videoAdView.visibility = View.GONE
                binding.entityContentPreview.visibility = View.GONE
                binding.listingAdImage.visibility = View.VISIBLE
                binding.listingAdImage.loadUrl(template.exampleImageUrl)
            }
            is HsEntityContentTemplate -> {
                binding.videoAdView.visibility = View.GONE
                binding.listingAdImage.visibility = View.GONE
                binding.entityContentPreview.visibility = View.VISIBLE
                // When entityContent is null, setVideoPath is skipped but start is still called.
                template.entityContent?.let { binding.entityContentPreview.setVideoPath(urlBuilder.buildEntityContentUrl(it)) }
                // Looping is set once the player is prepared, so the clip restarts when it reaches
                // its end.
                binding.entityContentPreview.setOnPreparedListener { mediaPlayer ->
                    mediaPlayer.isLooping = true
                }
                binding.entityContentPreview.start()
            }
        }

        binding.leadAdFormPreviewImage.loadUrl(leadAdFormPreviewImageUrl)

        bottomSheetBehaviour = BottomSheetBehavior.from(binding.fbPreviewBottomSheet)

        //Hidden by default
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
        binding.fbPreviewBottomSheet.isClickable = false
        // Toggle the sheet between expanded and hidden every 3 seconds
        disposables += Observable.interval(3, 3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The interval emits 0, 1, 2… with the first tick at 3 s. The sheet therefore
                // expands at 3 s, hides at 6 s, expands again at 9 s, and so on.
                if (it % 2 == 0L) {
                    bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        // Returning true marks every touch as handled, so none passes through the overlay.
        binding.overlay.setOnTouchListener(View.OnTouchListener { _, _ ->
            // Consume all touch events
            true
        })
    }

    override fun onDestroy() {
        disposables.dispose()
        // Playback is stopped explicitly so the looping video does not keep running after
        // destruction.
        binding.entityContentPreview.stopPlayback()
        super.onDestroy()
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shows the tinted clear icon set in onCreate and acts as back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
