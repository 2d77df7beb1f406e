/*
 * Plain status values with no Gson codes, so Gson uses the constant names.
 */
package com.zenribex.ads.gmb.model

enum class ProPlusStatus {
    NONE,
    AVAILABLE_FOR_USE,
    PROMOTE,
    ACTIVE_SUBSCRIPTION,
    FAILED_PAYMENT,
    CANCELLED,
    UPCOMING_CANCELLATION,
    PAUSED
}
