/*
 * Body sent by SubscriptionProPlusService.confirmLocation, pairing an ID with a URL.
 */
package com.zenribex.ads.gmb.api

data class ConfirmLocationRequest(
        val ID: Int,
        val url: String
)
