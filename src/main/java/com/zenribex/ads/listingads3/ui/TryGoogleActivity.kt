/*
 * Shows a promotional screen whose title, images, texts and banner colors depend on an ad platform
 * value passed in the launching intent. Callers build that intent with getIntent, which stores the
 * enum as a serializable extra. onCreate inflates the binding, installs the toolbar with an up
 * arrow, reads the extra and runs one of three setup methods that fill the same set of views.
 * onOptionsItemSelected turns a tap on the up arrow into a back press.
 */
package com.zenribex.ads.listingads3.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.databinding.ActivityTryGoogleBinding
import com.zenribex.shared_res.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TryGoogleActivity : Hilt_TryGoogleActivity() {
    companion object {
        /**
         * Extra key prefixed with the class name so it does not collide with other extras in the
         * same intent; getIntent writes it and platformType reads it.
         */
        private const val PLATFORM_TYPE = "TryGoogleActivity.PLATFORM_TYPE"

        @JvmStatic
        fun getIntent(context: Context, type: HsListingAdPlatformTypeEnum): Intent {
            val intent = Intent(context, TryGoogleActivity::class.java)
            intent.putExtra(PLATFORM_TYPE, type)
            return intent
        }
    }

    /**
     * Evaluated on first access, which is the when in onCreate; if the intent lacks the extra,
     * casting the null result to the non-null enum type throws.
     */
    private val platformType: HsListingAdPlatformTypeEnum by lazy {
        intent.getSerializableExtra(PLATFORM_TYPE) as HsListingAdPlatformTypeEnum
    }
    /**
     * Not synchronized because it is only used from lifecycle callbacks on the main thread; the
     * first access in onCreate inflates the layout once and later accesses reuse that instance.
     */
    private val binding: ActivityTryGoogleBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTryGoogleBinding.inflate(layoutInflater)
    }

    override fun layoutMainMenu(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Any platform value other than these three falls to else, which leaves every view with
        // its layout defaults.
        when (platformType) {
            HsListingAdPlatformTypeEnum.Google -> setupAsGoogle()
            HsListingAdPlatformTypeEnum.Facebook -> setupAsFacebook()
            HsListingAdPlatformTypeEnum.Instagram -> setupAsInstagram()
            else -> null
        }
    }

    private fun setupAsGoogle() {
        supportActionBar?.title = getString(R.string.try_google_title)
        val googleColor = ContextCompat.getColor(this, R.color.google_red)
        with(binding) {
            googlePresent.setImageResource(R.drawable.ic_google_present)
            tryGoogleText.setText(R.string.try_ad_google)
            // Google passes 200 into the get_up_to format and 100 into both coupon_extra banners,
            // while Facebook and Instagram pass 100 and 50.
            getMoney.text = getString(R.string.get_up_to, 200)
            bannerOne.text = getString(R.string.coupon_extra, 100)
            bannerTwo.text = getString(R.string.coupon_extra, 100)
            bannerOne.setBackgroundColor(googleColor)
            bannerTwo.setBackgroundColor(googleColor)
            descriptionOne.setText(R.string.try_google_100)
            descriptionTwo.setText(R.string.try_google_ss)
            disclaimerOne.setText(R.string.google_disclaimer_new_accounts)
            disclaimerTwo.setText(R.string.google_disclaimer_ss)
        }
    }

    private fun setupAsFacebook() {
        supportActionBar?.title = getString(R.string.try_facebook_title)
        val facebookColor = ContextCompat.getColor(this, R.color.facebook_blue)
        with(binding) {
            googlePresent.setImageResource(R.drawable.fb_coupon_present_icon)
            getMoney.text = getString(R.string.get_up_to, 100)
            tryGoogleText.setText(R.string.try_ad_facebook)
            bannerOne.text = getString(R.string.coupon_extra, 50)
            bannerTwo.text = getString(R.string.coupon_extra, 50)
            bannerOne.setBackgroundColor(facebookColor)
            bannerTwo.setBackgroundColor(facebookColor)
            descriptionOne.setText(R.string.try_facebook_50)
            descriptionTwo.setText(R.string.try_facebook_ss)
            disclaimerOne.setText(R.string.facebook_disclaimer)
            disclaimerTwo.setText(R.string.facebook_disclaimer_2)
        }
    }

    private fun setupAsInstagram() {
        supportActionBar?.title = getString(R.string.try_instagram_title)
        val instagramColor = ContextCompat.getColor(this, R.color.instagram_magenta)
        with(binding) {
            // Only Instagram replaces topImage; the Google and Facebook setups keep the image set
            // in the layout.
            topImage.setImageResource(R.drawable.try_instagram_gradient)
            googlePresent.setImageResource(R.drawable.instagram_present)
            getMoney.text = getString(R.string.get_up_to, 100)
            tryGoogleText.setText(R.string.try_ad_instagram)
            bannerOne.text = getString(R.string.coupon_extra, 50)
            bannerTwo.text = getString(R.string.coupon_extra, 50)
            bannerOne.setBackgroundColor(instagramColor)
            bannerTwo.setBackgroundColor(instagramColor)
            descriptionOne.setText(R.string.try_instagram_50)
            descriptionTwo.setText(R.string.try_instagram_ss)
            disclaimerOne.setText(R.string.instagram_disclaimer)
            disclaimerTwo.setText(R.string.instagram_disclaimer_2)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // home is the id of the up arrow enabled in onCreate, so tapping it acts like the system
        // back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
