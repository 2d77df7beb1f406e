/*
 * Shows an agent's listing and buyer (or renter) side counts, their average prices and two
 * proportional bars, all filled from one UserAgentActivityDetails passed to loadActivity. The
 * transaction type picks the labels and whether prices get a per-month suffix. Non-zero or null
 * counts become tappable and open SidesAnalysisActivity for the matching SidesRole. The two inner
 * click listeners hold the user delegate and transaction type captured when the activity was
 * loaded.
 */
package com.zenribex.profile.dealflow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenribex.agent.analyzesides.SidesAnalysisActivity
import com.zenribex.agent.analyzesides.SidesRole
import com.zenribex.databinding.AgentListingBuyerBreakdownBinding
import com.zenribex.profile.dealflow.models.DealFlowTransactionType
import com.zenribex.profile.dealflow.models.UserAgentActivityDetails
import com.zenribex.shared_res.R
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.zenribex.util.StringUtil

class AgentListingBuyerBreakdownView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as the parent attaches the layout's views directly under this
     * LinearLayout.
     */
    private val binding = AgentListingBuyerBreakdownBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Can be called again with new details; each call resets texts, labels, colors and bar widths.
     */
    fun loadActivity(agentActivityDetails: UserAgentActivityDetails) {
        val avgSalePrice = agentActivityDetails.agentActivity.buyerAveragePrice
        val avgListPrice = agentActivityDetails.agentActivity.listingAveragePrice
        val listingSides = agentActivityDetails.agentActivity.listingCount
        val buyerslistingSides = agentActivityDetails.agentActivity.buyerCount

        binding.breakdownListingSides.text = listingSides.toString()
        binding.breakdownBuyerSides.text = buyerslistingSides.toString()

        // Any transaction type other than SALES falls back to the renter and rental-price labels.
        binding.buyerSidesTextView.setText(if(agentActivityDetails.transactionType==DealFlowTransactionType.SALES) R.string.buyer_sides else R.string.renter_sides)
        binding.avgSalePriceTextView.setText(if(agentActivityDetails.transactionType==DealFlowTransactionType.SALES) R.string.agents_avg_sale_price else R.string.avg_rental_price)

        // A null count still gets a click listener; only an exact zero shows black text and has no
        // listener set here.
        if(listingSides == null || listingSides != 0) {
            binding.breakdownListingSides.setOnClickListener(OnListingsClickListener(agentActivityDetails.userDelegate, agentActivityDetails.transactionType))
        } else {
            listingSides.also { binding.breakdownListingSides.setTextColor(ContextCompat.getColor(context, R.color.Black)) }
        }

        if(buyerslistingSides == null || buyerslistingSides != 0) {
            binding.breakdownBuyerSides.setOnClickListener(OnBuyersClickListener(agentActivityDetails.userDelegate, agentActivityDetails.transactionType))
        } else {
            binding.breakdownBuyerSides.setTextColor(ContextCompat.getColor(context, R.color.Black))
        }

        val perMonthText = resources.getString(R.string.per_month_text)
        // Only RENTALS gets the per-month suffix; other types get the bare dollar string.
        val listPrice = StringUtil.inDollars(avgListPrice, true) + if (agentActivityDetails.transactionType==DealFlowTransactionType.RENTALS) perMonthText else ""
        binding.breakdownAvgListPrice.text = listPrice

        val buyerPrice = StringUtil.inDollars(avgSalePrice, true) + if (agentActivityDetails.transactionType==DealFlowTransactionType.RENTALS) perMonthText else ""
        binding.breakdownAvgSalePrice.text = buyerPrice

        // Null counts are treated as zero for the bar math only, not for the click rules above.
        val listingCount = listingSides ?: 0
        val buyerCount = buyerslistingSides ?: 0
        // The larger count fills its bar and the other is scaled to it; for example, 8 listings
        // and 2 buyers gives 1.0 and 0.25.
        if(listingCount > buyerCount) {
            val percent = buyerCount.toFloat() / listingCount.toFloat()
            binding.listingBar.setPercentage(1.0f)
            binding.buyerBar.setPercentage(percent)
        } else {
            // Equal counts such as 5 and 5 give both bars 1.0; when both are 0, the listing bar is
            // 0 and the buyer bar is full.
            val percent = if (buyerCount == 0) 0f else listingCount.toFloat() / buyerCount.toFloat()
            binding.listingBar.setPercentage(percent)
            binding.buyerBar.setPercentage(1.0f)
        }
    }

    /**
     * As an inner class, it uses the enclosing view's context to start the activity.
     */
    private inner class OnListingsClickListener(val userDelegate: HsUserDetailsDelegate,
                                                val transactionType: DealFlowTransactionType) : OnClickListener {

        override fun onClick(v: View) {
            context.startActivity(SidesAnalysisActivity.getIntent(context, userDelegate, SidesRole.LISTING, transactionType = transactionType))
        }
    }

    private inner class OnBuyersClickListener(val userDelegate: HsUserDetailsDelegate,
                                              val transactionType: DealFlowTransactionType) : OnClickListener {

        override fun onClick(v: View) {
            context.startActivity(SidesAnalysisActivity.getIntent(context, userDelegate, SidesRole.BUYER, transactionType = transactionType))
        }
    }
}
