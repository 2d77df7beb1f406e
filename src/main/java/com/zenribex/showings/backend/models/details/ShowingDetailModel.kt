/*
 * Holds the full details of one showing as read by Gson from PascalCase JSON keys. Status,
 * relationship and actions arrive as raw integers in private fields, and public getters turn them
 * into enums by matching each constant's value field. The lookups run again on every access, so
 * nothing is cached and the raw fields remain the only stored state.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.ShowingState
import com.zenribex.backendmodels.showings.WellKnownShowingAction
import com.zenribex.showings.backend.models.reporting.ShowingFeedbackModel
import com.zenribex.showings.common.ZenribexSharedEntity
import java.util.UUID

data class ShowingDetailModel(
    @SerializedName("Id")
    val id: UUID,
    @SerializedName("Status")
    private val _status: Int,
    @SerializedName("Settings")
    val settings: ShowingSettingsModel,
    @SerializedName("Relationship")
    private val _relationship: Int,
    @SerializedName("Listings")
    val listings: List<ZenribexSharedEntity>,
    @SerializedName("Statistics")
    val statistics: ShowingStatisticsModel,
    @SerializedName("Activity")
    val activity: ShowingActivityModel,
    @SerializedName("Feedback")
    val feedback: ShowingFeedbackModel,
    @SerializedName("Actions")
    private val _actions: List<Int>
) {
    /**
     * A code with no matching constant yields ShowingState.None instead of throwing.
     */
    val status: ShowingState
        get() = ShowingState.values().firstOrNull { it.value == this._status } ?: ShowingState.None
    /**
     * An unmatched relationship code falls back to None; for example 9 has no constant and reads
     * as None.
     */
    val relationship: ShowingRelationshipKind
        get() = ShowingRelationshipKind.values().firstOrNull { it.value == this._relationship } ?: ShowingRelationshipKind.None
    /**
     * Unknown action codes are dropped, not defaulted, so the list can be shorter than the raw
     * list: [1, 99] keeps only the action whose value is 1, if one exists.
     */
    val actions: List<WellKnownShowingAction>
        get() = this._actions.mapNotNull { WellKnownShowingAction.values().firstOrNull { av -> av.value == it } }
}
