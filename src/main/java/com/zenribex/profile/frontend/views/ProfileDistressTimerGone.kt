package com.zenribex.profile.frontend.views

import com.zenribex.snap.api.model.HsCheckInReturnedValueResult

/**
 * State for when the distress timer is hidden, holding the results of sending an alert or ending the check in.
 */
data class ProfileDistressTimerGone(
        val sendAlertResult: HsCheckInReturnedValueResult? = null,
        val endCheckInResult: HsCheckInReturnedValueResult? = null
) : ProfileDistressTimerViewState()
