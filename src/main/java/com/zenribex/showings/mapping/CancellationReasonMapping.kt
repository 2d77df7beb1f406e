/*
 * Maps the app's cancel reason one-to-one onto the backend CancellationReason of the same name.
 * The when has no else branch, so adding a reason stops the build until it is mapped here.
 */
package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.CancellationReason
import com.zenribex.showings.common.ShowingCancelReason

fun ShowingCancelReason.toCancellationReason(): CancellationReason =
    when (this) {
        ShowingCancelReason.ShowingNoLongerAccepting -> CancellationReason.ShowingNoLongerAccepting
        ShowingCancelReason.UnderContract -> CancellationReason.UnderContract
        ShowingCancelReason.TimeUnavailable -> CancellationReason.TimeUnavailable
        ShowingCancelReason.Other -> CancellationReason.Other
    }
