/*
 * Keeps both sales and rentals activity together with the agent's user details. The selected
 * transaction type decides which of the two the activity property returns, so switching type means
 * copying with a new selectedTransactionType. The activity can be null when the chosen type has no
 * data.
 */
package com.zenribex.profile.dealflow.models

import com.zenribex.user.api.model.HsUserAgentActivity
import com.zenribex.user.api.model.HsUserDetailsDelegate

data class TransactionSummary(
    private val sales: HsUserAgentActivity?,
    private val rentals: HsUserAgentActivity?,
    val userDetailsDelegate: HsUserDetailsDelegate,
    val selectedTransactionType: DealFlowTransactionType
) {
    /**
     * The currently active [HsUserAgentActivity] that is selected.
     */
    val activity: HsUserAgentActivity?
        get() = when (selectedTransactionType) {
            DealFlowTransactionType.SALES -> sales
            DealFlowTransactionType.RENTALS -> rentals
        }
}
