/*
 * Hosts a lead's detail screens: it reads the lead, the promo parameters and the UTM flag from its
 * launch intent, passes them as start arguments to the concierge leads navigation graph, and ties
 * the toolbar's up button to that graph. Callers build the launch intent with getIntent, whose
 * extra keys are the ones the delegated properties read. onCreate then re-packs the same values
 * under separate lowercase keys for the graph, and navigating up past the graph's start closes the
 * activity.
 */
package com.zenribex.concierge.leadcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavHost
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.zenribex.R
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.extensions.intentParcelable
import com.zenribex.core.extensions.requireIntentBoolean
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.databinding.ActivityLeadCenterDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

/**
 * These are the argument keys for the navigation graph's start destination. They differ from the
 * intent extra keys in the companion object, which pass values only between getIntent and the
 * property delegates.
 */
private const val PROMO_PARAMS_ARGUMENT_KEY = "promo_params"
private const val LEAD_INFO_ARGUMENT_KEY = "lead_info"
private const val IS_UTM_PROMO_PARAMS_ARGUMENT_KEY = "is_utm_promo_params"

@AndroidEntryPoint
class LeadDetailsActivity : Hilt_LeadDetailsActivity() {

    private val promoParams by intentParcelable<HsPromoParams>(PROMO_PARAMS)
    private val leadInfo by requireIntentParcelable<LeadInfo>(LEAD_INFO)
    private val isUtmPromoParams by requireIntentBoolean(IS_UTM_PROMO_PARAMS)

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLeadCenterDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Looks up the NavHost fragment again on every access, so onCreate reads it once into a local.
     */
    private val navController: NavController
        get() = (supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHost).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        val navController = navController

        navController.setGraph(
            R.navigation.concierge_leads_graph,
            Bundle().apply {
                putParcelable(LEAD_INFO_ARGUMENT_KEY, leadInfo)
                putParcelable(PROMO_PARAMS_ARGUMENT_KEY, promoParams)
                putBoolean(IS_UTM_PROMO_PARAMS_ARGUMENT_KEY, isUtmPromoParams)
            }
        )

        setSupportActionBar(binding.toolbar)

        with(binding.toolbar) {
            setNavigationIcon(ContextCompat.getDrawable(this@LeadDetailsActivity, com.zenribex.shared_res.R.drawable.ic_arrow_back_white_24dp))
        }

        binding.toolbar.setupWithNavController(
            navController,
            AppBarConfiguration.Builder().setFallbackOnNavigateUpListener {
                finish()
                true
            }.build()
        )
    }

    companion object {

        private const val LEAD_INFO = "LEAD_INFO"
        private const val PROMO_PARAMS = "PROMO_PARAMS"
        private const val IS_UTM_PROMO_PARAMS = "IS_UTM_PROMO_PARAMS"
        const val STATUS_PAIR = "STATUS_PAIR"

        @JvmStatic
        fun getIntent(context: Context, leadInfo: LeadInfo, promoParams: HsPromoParams, isUtmPromoParams: Boolean): Intent {
            val intent = Intent(context, LeadDetailsActivity::class.java)
            intent.putExtra(LEAD_INFO, leadInfo)
            intent.putExtra(PROMO_PARAMS, promoParams)
            intent.putExtra(IS_UTM_PROMO_PARAMS, isUtmPromoParams)
            return intent
        }
    }
}
