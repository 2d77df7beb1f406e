/*
 * Represents the report summary as empty, or as campaign status, zips, saturation score and
 * monthly price.
 */
package com.zenribex.ads.subscriptionAd.report.viewmodel

sealed class SummaryViewState {

    object Empty : SummaryViewState()

    data class Data(
        val campaignStatus: CampaignState,
        val zips: String,
        val saturationScore: Int,
        val pricePerMonth: Int
) : SummaryViewState()

}
