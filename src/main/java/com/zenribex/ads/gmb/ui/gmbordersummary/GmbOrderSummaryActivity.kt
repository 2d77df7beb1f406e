/*
 * Opens the Pro Plus order summary screen. It reads campaign tracking values, a feature list and
 * two optional launch values from its intent extras, packs the tracking values into an
 * HsPromoParams, and hosts a GmbOrderSummaryFragment built from the same data. The companion's
 * getIntent writes the keys that the delegated properties read, so both sides must use the same
 * constants. The view model is built by the injected factory after features is set on it. The
 * fragment reaches it through activityViewModels, so the two share one instance. Each onCreate
 * tracks a PointOfSaleViewed event with the same params.
 */
package com.zenribex.ads.gmb.ui.gmbordersummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.zenribex.R
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusTrackUserEventTypeEnum
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.getTintedDrawable
import com.zenribex.core.getUtmMedium
import com.zenribex.core.extensions.ContextExtensions
import com.zenribex.core.extensions.intentParcelable
import com.zenribex.core.extensions.intentString
import com.zenribex.core.extensions.requireIntentBoolean
import com.zenribex.core.extensions.requireIntentParcelableArrayList
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellData
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime

@AndroidEntryPoint
class GmbOrderSummaryActivity : Hilt_GmbOrderSummaryActivity() {
    /**
     * Optional string extras, read lazily from the launching intent under the keys getIntent
     * writes.
     */
    private val campaign by intentString(CAMPAIGN)
    private val content by intentString(CONTENT)
    private val term by intentString(TERM)
    private val source by intentString(SOURCE)
    private val salesUserId by intentString(SALES_USER_ID)
    /**
     * Read with the require variants, which suit intents built by getIntent because it always
     * writes SHOULD_OPEN_FEATURE and FEATURES.
     */
    private val shouldOpenFeature by requireIntentBoolean(SHOULD_OPEN_FEATURE)
    private val likelihoodToSellData by intentParcelable<LikelihoodToSellData>(
        LIKELIHOOD_TO_SELL_DATA
    )
    private val features by requireIntentParcelableArrayList<HsSubscriptionProPlusFeatureEnum>(
        FEATURES
    )
    @Inject lateinit var factory: GmbOrderSummaryViewModel.Factory

    /**
     * The factory must know the features before it creates the view model, so they are assigned
     * inside this lambda. The lambda runs on first access, in onCreate.
     */
    private val viewModel: GmbOrderSummaryViewModel by viewModels {
        factory.features = features
        factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gmb_order_summary)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        // The safe call lets layouts without a toolbarShadow view go through without a crash.
        findViewById<View>(R.id.toolbarShadow)?.visibility = View.GONE
        setDisplayHomeAsUpEnabled(true)
        supportActionBar?.apply {
            this.title = "Order Summary"
            setDisplayHomeAsUpEnabled(true)
            // Swaps the up arrow for a close icon tinted with the theme's colorSecondary
            // attribute.
            setHomeAsUpIndicator(
                this@GmbOrderSummaryActivity.getTintedDrawable(
                    com.zenribex.shared_res.R.drawable.ic_clear_black,
                    ContextExtensions.getThemedAttribute(
                        this@GmbOrderSummaryActivity,
                        com.stripe.android.R.attr.colorSecondary
                    )
                )
            )
        }

        val date: Date = DateTime().toDate()
        val localeDefault = Locale.US
        // Pattern MM/dd/yy gives two-digit month, day and year. Locale.US keeps the output the
        // same whatever the device locale.
        val simpleDateFormat = SimpleDateFormat("MM/dd/yy", localeDefault)
        val requestedDate: String = simpleDateFormat.format(date)
        // When no campaign extra was passed, the source value is used as the campaign. If both are
        // null, the campaign is null too.
        val utmCampaign = campaign ?: source
        val utmSource = source
        val utmMedium = getUtmMedium()
        val utmTerm = term
        val utmContent = content
        // posSource carries the formatted request date and posId carries the sales user ID.
        val posSource = requestedDate
        val posId = salesUserId

        // HsPromoParams takes its values by position, so this order must match its constructor.
        val utmParams =
            HsPromoParams(
                utmCampaign,
                utmSource,
                utmMedium,
                utmTerm,
                utmContent,
                posSource,
                posId
            )

        // The fragment receives the same params that are tracked below, so later events and orders
        // use identical UTM values.
        setInitialMainFragment(
            GmbOrderSummaryFragment.newInstance(
                utmParams,
                features,
                shouldOpenFeature,
                likelihoodToSellData
            )
        )
        viewModel.makeTrackUserEvents(
            HsSubscriptionProPlusTrackUserEventTypeEnum.PointOfSaleViewed,
            utmParams
        )
    }

    override fun layoutMainMenu() = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button, shown as the close icon, behaves like back and ends this screen.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val CAMPAIGN = "CAMPAIGN"
        const val CONTENT = "CONTENT"
        const val SOURCE = "SOURCE"
        const val TERM = "TERM"
        const val SALES_USER_ID = "SALES_USER_ID"
        const val SHOULD_OPEN_FEATURE = "SHOULD_OPEN_FEATURE"
        const val LIKELIHOOD_TO_SELL_DATA = "LIKELIHOOD_TO_SELL_DATA"
        const val FEATURES = "FEATURES"

        /**
         * JvmOverloads gives Java callers overloads for the trailing defaults; source and features
         * have no default, so they are always required. Every key is written even when its value
         * is null.
         */
        @JvmStatic
        @JvmOverloads
        fun getIntent(
            context: Context?,
            campaign: String? = null,
            term: String? = null,
            source: String?,
            content: String? = null,
            salesUserId: String? = null,
            features: ArrayList<HsSubscriptionProPlusFeatureEnum>,
            shouldOpenFeature: Boolean = false,
            likelihoodToSellData: LikelihoodToSellData? = null
        ): Intent =
            Intent(context, GmbOrderSummaryActivity::class.java)
                .apply {
                    putExtra(CAMPAIGN, campaign)
                    putExtra(TERM, term)
                    putExtra(SOURCE, source)
                    putExtra(CONTENT, content)
                    putExtra(SALES_USER_ID, salesUserId)
                    putExtra(FEATURES, features)
                    putExtra(SHOULD_OPEN_FEATURE, shouldOpenFeature)
                    putExtra(LIKELIHOOD_TO_SELL_DATA, likelihoodToSellData)
                }
    }
}
