/*
 * Chooses the header and footer text for the likelihood-to-sell screen from the prediction config
 * and two flags. The config's days-on-market values and zip are turned into strings once, when the
 * object is built. One ViewText variant is then picked from those strings. Each variant reads its
 * title, subtitle and footer from shared string resources through the Context passed to it, so the
 * strings are looked up at call time.
 */
package com.zenribex.likelihoodtosell.ui.main

import android.content.Context
import com.zenribex.likelihoodtosell.backendapi.models.HsLikelihoodToSellConfig
import com.zenribex.likelihoodtosell.frontendapi.models.LikelihoodToSellEventData
import com.zenribex.likelihoodtosell.frontendapi.models.PredictionModelData
import com.zenribex.likelihoodtosell.frontendapi.models.PricePointInfo
import com.zenribex.shared_res.R

data class ViewConfig(
        private val predictionModelData: PredictionModelData,
        private val eventData: LikelihoodToSellEventData,
        private val treatAsProperty: Boolean,
        private val isListingAgent: Boolean) {

    private val predictionModels : List<PricePointInfo> = predictionModelData.predictionModels
    private val config : HsLikelihoodToSellConfig = predictionModelData.config
    /**
     * Last index of the price point list, so five points give 4 and an empty list gives -1.
     */
    val max = predictionModels.lastIndex

    /**
     * The variants differ only in which resources they use and which values they fill in. Property
     * and ListingAsListingAgent give the same text.
     */
    sealed class ViewText {
        abstract fun getTitle(context: Context) : String
        abstract fun getSubtitle(context : Context) : String
        abstract fun getFooter(context: Context) : String

        /*
         * "Get insights on this list price"
         */
        class Listing(val listingDom : String,  val zipAverageDom : String,
                      val zip : String) : ViewText() {
            override fun getTitle(context : Context) : String {
                return context.getString(R.string.get_insights_on_this_list_price)
            }

            override fun getSubtitle(context : Context) : String {
                return context.getString(R.string.this_will_not_affect_the_actual_list_price)
            }

            override fun getFooter(context : Context) : String {
                // The arguments must stay in this order (listing days, zip average days, zip) to
                // match the placeholders in the format resource.
                return context.getString(R.string.this_property_has_been_on_market_for_x_days_the_average_days_on_market_in_zip_is_x_days,
                        listingDom, zipAverageDom, zip)
            }
        }

        /*
         * "Find out what this home can sell for"
         */
        class Property(val zipAverageDom : String, val zip : String) : ViewText() {
            override fun getTitle(context : Context) : String {
                return context.getString(R.string.find_out_what_this_home_can_sell_for)
            }

            override fun getSubtitle(context : Context) : String {
                return context.getString(R.string.use_this_tool_to_justify_a_list_price)
            }

            override fun getFooter(context : Context) : String {
                return context.getString(R.string.the_average_days_on_market_in_zip_is_x_days, zipAverageDom, zip)
            }
        }

        /*
         * "Find out what this home can sell for", shown to the listing agent
         */
        class ListingAsListingAgent(val zipAverageDom : String, val zip : String) : ViewText() {
            override fun getTitle(context : Context) : String {
                return context.getString(R.string.find_out_what_this_home_can_sell_for)
            }

            override fun getSubtitle(context : Context) : String {
                return context.getString(R.string.use_this_tool_to_justify_a_list_price)
            }

            override fun getFooter(context : Context) : String {
                return context.getString(R.string.the_average_days_on_market_in_zip_is_x_days, zipAverageDom, zip)
            }
        }
    }

    /**
     * These must stay above viewText. Kotlin runs property initializers from top to bottom, so
     * viewText would otherwise read them before they are set.
     */
    private val listingDom = config.listingDom.toString()
    /**
     * Goes through toInt() before toString(), so the footer shows the zip average as a whole
     * number.
     */
    private val zipAverageDom = config.zipAvgDom.toInt().toString()
    private val zip = config.zip

    /**
     * treatAsProperty is tested first, so a listing agent with treatAsProperty set gets the
     * Property text.
     */
    val viewText = if (treatAsProperty) {
        ViewText.Property(zipAverageDom, zip)
    } else if (isListingAgent) {
        ViewText.ListingAsListingAgent(zipAverageDom, zip)
    } else {
        ViewText.Listing(listingDom, zipAverageDom, zip)
    }
}
