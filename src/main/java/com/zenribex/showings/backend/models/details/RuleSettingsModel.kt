/*
 * Gson-mapped settings for one scheduling rule, where the raw numeric kind is exposed only through
 * an enum lookup.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class RuleSettingsModel(
    @SerializedName("Id") val id: UUID,
    @SerializedName("Kind") private val _kind: Int,
    @SerializedName("Name") val name: String?,
    @SerializedName("Schedule") val schedule: RuleScheduleModel,
    @SerializedName("Overrides") val overrides: RuleOverridesModel?) {

    /**
     * Recomputed on every access by scanning the enum for a matching value; any number with no
     * match yields None rather than failing.
     */
    val kind get() = WellKnownSchedulingRuleKind
        .values()
        .firstOrNull { it.value == _kind } ?: WellKnownSchedulingRuleKind.None
}
