package com.zenribex.concierge

data class HsSubscriptionConciergeConfirmLocationResult(
        val errorCode: HsSubscriptionConciergeConfirmLocationErrorCodeEnum,
        val errorText: String
)
