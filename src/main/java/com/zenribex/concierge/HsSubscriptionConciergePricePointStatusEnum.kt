/*
 * Without @SerializedName, Gson matches the JSON text NONE or DISABLED by constant name.
 */
package com.zenribex.concierge

enum class HsSubscriptionConciergePricePointStatusEnum {
 NONE,
 DISABLED
}
