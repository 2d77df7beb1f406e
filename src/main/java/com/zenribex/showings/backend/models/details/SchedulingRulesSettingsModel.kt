/*
 * Gson-mapped wrapper holding the rule list under the JSON key "Rules".
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

data class SchedulingRulesSettingsModel(
    @SerializedName("Rules") val rules: List<RuleSettingsModel>)
