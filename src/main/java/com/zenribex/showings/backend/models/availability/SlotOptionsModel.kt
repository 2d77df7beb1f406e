/*
 * Holds a slot's visitation options: the raw method numbers from JSON and a list of reasons.
 * Callers read roles, which turns those numbers into VisitationMethod values.
 */
package com.zenribex.showings.backend.models.availability

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.VisitationMethod
import com.zenribex.showings.backend.models.details.ReasonMetaData

data class SlotOptionsModel(
    @SerializedName("VisitationMethods") private val _methods: List<Int>,
    @SerializedName("VisitationReasons") val reasons: List<ReasonMetaData>
) {
    val roles: List<VisitationMethod>
        get() {
            val roles = mutableListOf<VisitationMethod>()
            // Numbers with no matching VisitationMethod value are dropped, so [1, 99] gives one
            // role if only 1 matches. The list is rebuilt on every read.
            _methods.forEach { roleValue: Int ->
                val role = VisitationMethod.values().firstOrNull { it.value == roleValue }
                if (role != null) {
                    roles.add(role)
                }
            }
            return roles
        }
}
