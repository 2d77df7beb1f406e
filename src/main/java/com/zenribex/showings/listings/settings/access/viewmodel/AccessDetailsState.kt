/*
 * Gathers the access settings screen's strategy, alarm, gate and agent instructions into one
 * immutable state, whose isValid decides whether the whole form passes.
 */
package com.zenribex.showings.listings.settings.access.viewmodel

import com.zenribex.showings.listings.settings.access.allTextIsValid
import com.zenribex.showings.listings.settings.access.models.AgentOnlyAccessInstructions
import com.zenribex.showings.listings.settings.access.models.GateObject
import com.zenribex.showings.listings.settings.access.ui.AccessStrategyState

data class AccessDetailsState(
    val strategyState: AccessStrategyState = AccessStrategyState(),
    val alarm: AccessDetailsAlarmState = AccessDetailsAlarmState(),
    val gate: GateObject = GateObject(),
    val instructions: AgentOnlyAccessInstructions = AgentOnlyAccessInstructions()
) {

    /**
     * Only the strategy text and the alarm decide validity. The gate and the instructions take no
     * part in this check.
     */
    fun isValid(): Boolean {
        return strategyState.allTextIsValid() &&
                alarm.isValid()
    }
}
