/*
 * Describes one review request as returned by listReviewsRequest, with Gson mapping each property
 * to the server's capitalized JSON key.
 */
package com.zenribex.backend.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The Expose annotations take effect only if the Gson instance honours them; then createDate and
 * hasPhoto are read but never written.
 */
data class HSReviewRequest(
    @SerializedName("UserID")
    val userId: Int,
    @SerializedName("Phone")
    val phone: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("LastName")
    val lastName: String?,

    @Expose(serialize = false)
    @SerializedName("CreateDate")
    val createDate : Date,
    @Expose(serialize = false)
    @SerializedName("HasPhoto")
    val hasPhoto : Boolean = false
)
