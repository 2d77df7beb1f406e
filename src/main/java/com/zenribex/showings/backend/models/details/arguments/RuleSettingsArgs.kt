/*
 * Carries the settings for one scheduling rule: its kind, an optional id and name, an optional
 * schedule, and optional overrides, each mapped to a PascalCase JSON key.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.WellKnownSchedulingRuleKind
import java.util.UUID

/**
 * id and kind have no defaults, so Kotlin callers must pass both, although id may be null.
 */
data class RuleSettingsArgs(
    @SerializedName("Id")
    val id: UUID?,
    @SerializedName("IsAddition")
    val isAddition: Boolean = false,
    @SerializedName("Kind")
    val kind: WellKnownSchedulingRuleKind,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Schedule")
    val schedule: RuleScheduleArgs? = null,
    @SerializedName("Overrides")
    val overrides: RuleOverridesArgs? = null
)
