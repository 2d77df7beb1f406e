package com.zenribex.profile.frontend.views

import com.zenribex.profile.frontend.models.CheckInDetails
import java.util.Date

/**
 * Defines the view state for the distress timer.
 */
data class ProfileDistressTimerVisible(
        val sendAlertDateTime: Date? = null,
        val extendCheckInDetails: CheckInDetails? = null
) : ProfileDistressTimerViewState()
