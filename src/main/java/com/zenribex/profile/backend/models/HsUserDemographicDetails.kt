/*
 * Gson-mapped demographic profile in which every field is nullable. Unlike the other keys, the
 * veteran key is written in lower camel case as "isVeteran".
 */
package com.zenribex.profile.backend.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class HsUserDemographicDetails(
    @SerializedName("Age")
    val age: Int?,
    @SerializedName("Gender")
    val gender: String?,
    @SerializedName("DateOfBirth")
    val dateOfBirth: Date?,
    @SerializedName("EstimatedIncome")
    val estimatedIncome: String?,
    @SerializedName("Education")
    val education: String?,
    @SerializedName("isVeteran")
    val isVeteran: Boolean?,
    @SerializedName("MaritalStatus")
    val maritalStatus: String?,
    @SerializedName("Children")
    val children: String?,
    @SerializedName("ChildrenAge")
    val childrenAge: String?
)
