/*
 * Shows the confirmation screen after a listing ad order or update. onCreate reads the update flag
 * and amount due from the intent extras and hands them to the presenter, which calls back
 * setOrderSuccessfulText and setCampaignText to fill the bound views. The toolbar's close icon,
 * the system back button and backToZenribex all go through onBackPressed. That method goes up to
 * the campaign report for the property after an update, or to MainActivity with the agents id
 * otherwise. previewMoreAds opens AdvertiseListingsActivity.
 */
package com.zenribex.ads.listingAd.ui.ordersuccessful

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.app.NavUtils
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity
import com.zenribex.ads.listingAd.ui.advertiseListing.UTM_KEY
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportActivity
import com.zenribex.core.MainActivity
import com.zenribex.core.extensions.ContextExtensions
import com.zenribex.core.getTintedDrawableFromColor
import com.zenribex.databinding.ActivityOrderSuccessfulBinding
import com.zenribex.snap.api.model.HsPropertyAddressItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Intent extra keys read by this activity: callers put the update flag as a Boolean, the amount as
 * a Double and the property as a Serializable under these names.
 */
val LISTING_AD_UPDATE = "OrderSuccessfulActivity.LISTING_AD_UPDATE"
val AMOUNT_DUE = "OrderSuccessfulActivity.AMOUNT_DUE"
val PROPERTY = "OrderSuccessfulActivity.PROPERTY"

@AndroidEntryPoint
class OrderSuccessfulActivity : Hilt_OrderSuccessfulActivity(), OrderSuccessfulContract.View {

    lateinit var binding: ActivityOrderSuccessfulBinding
    @Inject lateinit var presenter: OrderSuccessfulPresenter
    /**
     * Read from the intent on first use in onBackPressed; if the extras or the key are missing it
     * is false, so back leads to MainActivity.
     */
    private val hasBeenUpdated: Boolean by lazy { intent?.extras?.getBoolean(LISTING_AD_UPDATE, false) ?: false }
    /**
     * This class reads it only in the update branch of onBackPressed, to build the campaign report
     * intent for the same property.
     */
    val property: HsPropertyAddressItem by lazy { intent?.extras?.getSerializable(PROPERTY) as HsPropertyAddressItem }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderSuccessfulBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar?.toolbar)

        supportActionBar?.apply {
            setHomeAsUpIndicator(
                this@OrderSuccessfulActivity.getTintedDrawableFromColor(
                    drawableResId = com.zenribex.shared_res.R.drawable.ic_clear_black,
                    color = ContextExtensions.getThemedAttribute(this@OrderSuccessfulActivity, com.stripe.android.R.attr.colorSecondary)
                )
            )
            setDisplayHomeAsUpEnabled(true)
        }

        val hasBeenUpdated = intent?.extras?.getBoolean(LISTING_AD_UPDATE, false) ?: false
        val amountDue = intent?.extras?.getDouble(AMOUNT_DUE, 0.0) ?: 0.0

        // The presenter writes both texts during this call, so binding must already be inflated
        // above.
        presenter.attachView(this, hasBeenUpdated, amountDue)

        binding.backToZenribex.setOnClickListener {
            onBackPressed()
        }

        binding.previewMoreAds.setOnClickListener { startActivity(AdvertiseListingsActivity.getIntent(this, null, null, 1)) }
    }

    override fun setOrderSuccessfulText(text: String) {
        binding.orderSuccessfulText.text = text
    }

    override fun setCampaignText(text: String) {
        binding.campaign.text = text
    }

    override fun onBackPressed() {
        if (hasBeenUpdated) {
            // navigateUpTo finishes this activity and moves up to the report for the property that
            // was just updated.
            NavUtils.navigateUpTo(this, CampaignReportActivity.getIntent(this, CampaignPOSActivity.POSData.Listing(property)))
        } else {
            NavUtils.navigateUpTo(this, Intent(this, MainActivity::class.java).apply {
                // Passes the agents id under FIRST_FRAGMENT_TAG for MainActivity to read.
                putExtra(MainActivity.FIRST_FRAGMENT_TAG, com.zenribex.R.id.agents)
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is the close icon set in onCreate, so it takes the same route as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getParentActivityIntent(): Intent? {
        // Adds promo params to the parent intent the superclass resolves; a null parent stays
        // null.
        return super.getParentActivityIntent()?.apply { putExtra(UTM_KEY, HsPromoParams("facebookads", "order succesful", "androidapp")) }
    }

    override fun shouldHandleUp(): Boolean = true

    override fun layoutMainMenu(): Boolean = false
}
