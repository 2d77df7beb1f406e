/*
 * One-shot events that carry a pending wallet PaymentData task, completed order details, or a
 * signal that the budget is out of date.
 */
package com.zenribex.concierge.pos

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

sealed class OneTimeEvent {

    class LaunchAndroidPayEvent(val paymentData: Task<PaymentData>) : OneTimeEvent()

    class OrderCompleteEvent(val orderSuccessInfo: ConciergeOrderSummaryViewModel.OrderSuccessInfo) : OneTimeEvent()
    object UpdateBudgetOutOfDateEvent : OneTimeEvent()
}
