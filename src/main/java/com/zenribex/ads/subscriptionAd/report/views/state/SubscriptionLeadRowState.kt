/*
 * Parcelable lead row carrying the requesting user, message, name, optional email and phone, and
 * request date as text.
 */
package com.zenribex.ads.subscriptionAd.report.views.state

import android.os.Parcelable
import com.zenribex.user.api.model.HsUserItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionLeadRowState(
    val user: HsUserItem,
    val requestMessage: String,
    val userName: String,
    val userEmail: String?,
    val userPhone: String?,
    val requestDate: String
) : Parcelable
