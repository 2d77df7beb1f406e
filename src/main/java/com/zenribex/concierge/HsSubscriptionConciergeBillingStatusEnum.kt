/*
 * Gson maps the JSON billing status codes "0", "1" and "2" to these constants.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

enum class HsSubscriptionConciergeBillingStatusEnum {
	@SerializedName("0") UNKNOWN,
	@SerializedName("1") PAID,
	@SerializedName("2") UNPAID
}
