/*
 * Shows budget guidance for one property. It reads the property and optional promo parameters from
 * its launch intent, asks BudgetGuidanceViewModel for the description text and price-point data,
 * and shows the rows through BudgetGuidanceAdapter. Row clicks go back to the view model, which
 * answers through budgetAdapterState: a budget row closes the screen and passes its preset to the
 * top-level updatedPricePoints callback, and a text row opens a dialog.
 */
package com.zenribex.ads.listingads3.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.ads.listingads3.model.HsListingAdsTrackUserEventType
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePreset
import com.zenribex.ads.listingads3.viewmodel.BudgetAdapterState
import com.zenribex.ads.listingads3.viewmodel.BudgetGuidanceViewModel
import com.zenribex.databinding.ActivityBudgetGuidanceLayoutBinding
import com.zenribex.snap.api.model.HsPropertyAddressItem
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class BudgetGuidanceActivity : Hilt_BudgetGuidanceActivity() {
    companion object {
        @JvmStatic
        val PROPERTY = "BudgetGuidanceActivity.PROPERTY"
        @JvmStatic
        val PROMO_PARAMS = "BudgetGuidanceActivity.PROMOPARAMS"

        /**
         * Builds the launch intent. Both extras use the same keys that property and promoParams
         * read below, so the screen should be started this way. A null promoParams reads back as
         * null.
         */
        @JvmStatic
        fun getIntent(context: Context, property: HsPropertyAddressItem, promoParams : HsPromoParams? = null): Intent {
            return Intent(context, BudgetGuidanceActivity::class.java)
                .putExtra(PROPERTY, property)
                .putExtra(PROMO_PARAMS, promoParams)
        }
    }
    /**
     * Read on first access. The cast throws if the activity was started without the PROPERTY
     * extra.
     */
    val property: HsPropertyAddressItem by lazy {
        intent.getSerializableExtra(PROPERTY) as HsPropertyAddressItem
    }

    val promoParams: HsPromoParams? by lazy{
        intent?.extras?.getParcelable(PROMO_PARAMS)
    }
    override fun layoutMainMenu(): Boolean {
        return false
    }
    private val viewModel by viewModels<BudgetGuidanceViewModel>()
    lateinit var adapter: BudgetGuidanceAdapter

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBudgetGuidanceLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.apply {
            setTitle("Budget Guidance")
            setDisplayHomeAsUpEnabled(true)
        }
        // The request is made before the observer is attached. LiveData still delivers its latest
        // value once observation starts.
        viewModel.getDescriptionText(property)
        viewModel.descriptionText.observe(this) {
            binding.description.text = it
        }
        viewModel.getPricePointConfig(property.listingID)
        viewModel.makeTrackEvent(HsListingAdsTrackUserEventType.BudgetGuidanceViewed,
            promoParams?.copy(date = SimpleDateFormat("MM/dd/yy", Locale.US).format(DateTime().toDate())))
        adapter = BudgetGuidanceAdapter {
            viewModel.handleAdapterState(it, promoParams)
        }
        viewModel.budgetAdapterState.observe(this) {
            when (it) {
                is BudgetAdapterState.ClickedBudgetRow -> {
                    // The screen closes first and the callback runs next, so whoever assigned
                    // updatedPricePoints gets the chosen preset while this screen finishes.
                    finish()
                    updatedPricePoints(it.hsListingAdPricePreset)
                }
                is BudgetAdapterState.ClickedTextRow -> {
                    AlertDialog.Builder(this).apply {
                        setCancelable(true)
                        setMessage(it.alertDescriptionText)
                    }.show()
                }
            }
        }
        viewModel.pricePointGroupList.observe(this) {
            adapter.submitList(it)
        }
        binding.budgetGuidanceList.layoutManager = LinearLayoutManager(this)
        binding.budgetGuidanceList.adapter = adapter
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

/**
 * Top-level mutable callback shared by every instance in the process. Its default ignores the
 * preset until some code assigns it.
 */
var updatedPricePoints: (HsListingAdPricePreset) -> Unit = {}
