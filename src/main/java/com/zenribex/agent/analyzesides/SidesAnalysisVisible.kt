/*
 * Turns an agent listing summary into the visible sides-analysis state, with one row list for
 * sales, one for rentals, and the selected tab. The activity getter returns the list for
 * currentTab, so the rows shown depend only on that field. If a side has no activity list at all,
 * the four fixed empty rows for that side are used instead.
 */
package com.zenribex.agent.analyzesides

import com.zenribex.network.agents.HsAgentListingSummary
import com.zenribex.profile.dealflow.models.DealFlowTransactionType

data class SidesAnalysisVisible(
    private val salesActivity: List<SidesAnalysisRow>,
    private val rentalActivity: List<SidesAnalysisRow>,
    val currentTab: DealFlowTransactionType
) : SidesAnalysisState() {

    /**
     * Both enum branches are covered, so the when needs no else branch.
     */
    val activity: List<SidesAnalysisRow>
        get() = when(currentTab) {
            DealFlowTransactionType.SALES -> salesActivity
            DealFlowTransactionType.RENTALS -> rentalActivity
        }
    companion object {
        /**
         * These are the placeholder rows for a side whose activities list is null, one for each
         * status in the order Active, Contract, Closed, OffMarket.
         */
        private val salesActivityEmpty = listOf(
            SidesAnalysisRow.createEmptyRow(SidesStatus.Active(DealFlowTransactionType.SALES)),
            SidesAnalysisRow.createEmptyRow(SidesStatus.Contract(DealFlowTransactionType.SALES)),
            SidesAnalysisRow.createEmptyRow(SidesStatus.Closed(DealFlowTransactionType.SALES)),
            SidesAnalysisRow.createEmptyRow(SidesStatus.OffMarket(DealFlowTransactionType.SALES))
        )

        /**
         * This is the same placeholder set as the sales one, built for RENTALS.
         */
        private val rentalActivityEmpty = listOf(
            SidesAnalysisRow.createEmptyRow(SidesStatus.Active(DealFlowTransactionType.RENTALS)),
            SidesAnalysisRow.createEmptyRow(SidesStatus.Contract(DealFlowTransactionType.RENTALS)),
            SidesAnalysisRow.createEmptyRow(SidesStatus.Closed(DealFlowTransactionType.RENTALS)),
            SidesAnalysisRow.createEmptyRow(SidesStatus.OffMarket(DealFlowTransactionType.RENTALS))
        )

        fun createSidesAnalysisState(
            agentListingSummary: HsAgentListingSummary,
            initialTransactionType: DealFlowTransactionType?
        ): SidesAnalysisVisible {
            // Inside the inner with, this and this@with are sales?.activities, while sales and
            // rentals still come from the summary. A non-null but empty activities list maps to an
            // empty row list, not to the placeholders.
            return with(agentListingSummary) {
                with(sales?.activities) {
                    // When initialTransactionType is null, the rules are checked in order. For
                    // example, if sales has an empty list and rentals has three activities, the
                    // result is RENTALS. If both are null, the result is SALES.
                    SidesAnalysisVisible(
                        this@with?.map { SidesAnalysisRow.createRow(sales, it, DealFlowTransactionType.SALES) }
                            ?: salesActivityEmpty,
                        rentals?.activities?.map { SidesAnalysisRow.createRow(rentals, it, DealFlowTransactionType.RENTALS) }
                            ?: rentalActivityEmpty,
                        initialTransactionType ?: when {
                            // Show sales if there is no rental activity
                            rentals?.activities == null -> DealFlowTransactionType.SALES
                            // show rentals if sales activity is null or empty
                            this.isNullOrEmpty() -> DealFlowTransactionType.RENTALS
                            // fallback to sales (sales is first tab)
                            else -> DealFlowTransactionType.SALES
                        }
                    )
                }
            }
        }
    }
}
