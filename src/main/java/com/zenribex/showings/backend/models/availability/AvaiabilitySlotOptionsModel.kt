/*
 * Holds the visitation methods and reasons offered for a slot, as parsed from JSON by Gson.
 */
package com.zenribex.showings.backend.models.availability

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.VisitationMethod
import com.zenribex.showings.backend.models.details.ReasonMetaData

data class AvaiabilitySlotOptionsModel(
    @SerializedName("VisitationMethods")
    private val _methods: List<Int>,

    @SerializedName("VisitationReasons")
    val reasons: List<ReasonMetaData>,
) {
    /**
     * Maps each raw code to the VisitationMethod with that value on every read, dropping codes
     * with no match instead of failing.
     */
    val methods: List<VisitationMethod> get() = _methods.mapNotNull { i -> VisitationMethod.values().firstOrNull { it.value == i } }
}
