/*
 * Defines the actions the access settings screen can send and a reducer that turns each action
 * into a new AccessDetailsState by copying the old state, never mutating it. Implementers supply
 * resetStrategyStateWithSelectedStrategy, which the reducer calls when a new access type is
 * picked. Property edits go through updateStrategyStateWithProperty instead, and the alarm and
 * instruction actions touch only their own fields.
 */
package com.zenribex.showings.listings.settings.access.viewmodel

import com.zenribex.showings.listings.settings.access.updateStrategyStateWithProperty
import com.zenribex.showings.listings.settings.access.models.AccessStrategy
import com.zenribex.showings.listings.settings.access.models.AccessStrategyProperty
import com.zenribex.showings.listings.settings.access.models.AgentOnlyAccessInstructions
import com.zenribex.showings.listings.settings.access.ui.AccessStrategyState

interface AccessDetailsVMInterface {

    fun AccessDetailsState.getSelectedAccessType(): AccessStrategy =
        strategyState.selectedAccessType

    /**
     * Each subclass carries the new value. The code actions also carry a validity flag computed by
     * the sender, which the reducer stores exactly as given.
     */
    sealed class Action {
        data class AccessTypeSelected(val accessStrategy: AccessStrategy) : Action()
        data class UpdateAccessStrategyProperty(val property: AccessStrategyProperty) : Action()
        data class AlarmIsPresentClicked(val value: Boolean) : Action()
        data class UpdateAlarmArmCode(val code: String, val isValid: Boolean) : Action()
        data class UpdateAlarmDisarmCode(val code: String, val isValid: Boolean) : Action()
        data class UpdateAgentInstructions(val instructions: String) : Action()
    }

    /**
     * Must build the strategy state for the chosen type. The reducer uses the result whole, so
     * earlier property values survive only if the implementation keeps them.
     */
    fun resetStrategyStateWithSelectedStrategy(selectedStrategy: AccessStrategy): AccessStrategyState

    fun AccessDetailsState.reduce(action: Action): AccessDetailsState {
        return when (action) {
            is Action.AccessTypeSelected -> {
                val selectedAccess = action.accessStrategy
                this.copy(
                    strategyState = resetStrategyStateWithSelectedStrategy(selectedAccess)
                )
            }

            is Action.UpdateAccessStrategyProperty -> {
                val updatedAccessStrategy: AccessStrategyState = strategyState.updateStrategyStateWithProperty(action.property)
                this.copy(strategyState = updatedAccessStrategy)
            }

            is Action.AlarmIsPresentClicked -> {
                // Both codes are reset to empty and invalid on every toggle. Turning the alarm on
                // therefore keeps alarm.isValid false until both codes arrive, and turning it off
                // drops any codes already entered.
                this.copy(alarm = alarm.copy(isPresent = action.value, armCode = AccessDetailsAlarmProperty(), disarmCode = AccessDetailsAlarmProperty()))
            }

            is Action.UpdateAlarmArmCode -> {
                this.copy(alarm = alarm.copy(armCode = AccessDetailsAlarmProperty(action.code, action.isValid)))
            }

            is Action.UpdateAlarmDisarmCode -> {
                this.copy(alarm = alarm.copy(disarmCode = AccessDetailsAlarmProperty(action.code, action.isValid)))
            }

            is Action.UpdateAgentInstructions -> {
                // Replaces the instructions object outright with one built from the new text.
                this.copy(instructions = AgentOnlyAccessInstructions(action.instructions))
            }
        }
    }
}
