package com.zenribex.concierge.repository

enum class ConciergeSubscriptionState {
    //Only used when there is an error
    ERROR,
    PRE_PURCHASE,
    CANCELLED,
    PROCESSING,
    LIVE,
    UPCOMING_CANCELLATION,
    PAUSED,
    FAILED_PAYMENT,
}
