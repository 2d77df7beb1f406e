/*
 * Shows the concierge configurator as a ranking-update screen. Callers build its Intent with
 * getIntent, which stores promo params and an optional default budget under keys derived from
 * class names. onCreate then inflates the binding, sets up a toolbar with a back arrow and the
 * concierge_my_ranking title, and installs a ConciergeConfiguratorFragment given the default
 * budget.
 */
package com.zenribex.concierge.pos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zenribex.concierge.tracking.PosPageViewedSource
import com.zenribex.core.extensions.intentString
import com.zenribex.databinding.ActivityConciergeUpdateRankingBinding
import com.zenribex.shared_res.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ConciergeUpdateRankingActivity : Hilt_ConciergeUpdateRankingActivity() {
    companion object {
        /**
         * Keys are built from Class.toString(), which puts "class " before the qualified name;
         * PROMO_PARAMS takes ConciergePOSActivity's name, not this activity's.
         */
        val PROMO_PARAMS = ConciergePOSActivity::class.java.toString() + ".PROMO_PARAMS"
        val DEFAULT_BUDGET = ConciergeUpdateRankingActivity::class.java.toString() + ".DEFAULT_BUDGET"

        @JvmStatic
        fun getIntent(
                context: Context,
                promoParams: PosPageViewedSource,
                defaultBudget: String? = null
        ) = Intent(context, ConciergeUpdateRankingActivity::class.java).apply {
            putExtra(PROMO_PARAMS, promoParams)
            // A null defaultBudget is still stored, as a String extra whose value is null.
            putExtra(DEFAULT_BUDGET, defaultBudget)
        }
    }

    /**
     * Inflated on first access in onCreate; NONE skips locking, so this must only be touched from
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityConciergeUpdateRankingBinding.inflate(layoutInflater) }
    private val defaultBudget by intentString(DEFAULT_BUDGET)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.conciergeToolbar.conciergeMaterialToolbar)
        supportActionBar?.title = getString(R.string.concierge_my_ranking)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.conciergeToolbar.conciergeMaterialToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp)
        // defaultBudget comes from the launching Intent's DEFAULT_BUDGET extra and may be null.
        setInitialMainFragment(ConciergeConfiguratorFragment.newInstance(true, defaultBudget))
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }
}
