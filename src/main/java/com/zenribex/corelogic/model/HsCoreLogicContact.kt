/*
 * One contact as Gson reads it from a JSON object using the SerializedName keys. Only Email and
 * MobilePhone are nullable in Kotlin, but Gson does not enforce non-null types when it parses.
 */
package com.zenribex.corelogic.model

import com.google.gson.annotations.SerializedName

data class HsCoreLogicContact(
    @SerializedName("ContactKeyNumeric")
    val contactKeyNumeric: Long,

    @SerializedName("FirstName")
    val firstName: String,

    @SerializedName("LastName")
    val lastName: String,

    @SerializedName("Email")
    val email: String?,

    @SerializedName("HomePhone")
    val homePhone: String,

    @SerializedName("HomePhone2")
    val homePhone2: String,

    @SerializedName("MobilePhone")
    val mobilePhone: String?,
)
