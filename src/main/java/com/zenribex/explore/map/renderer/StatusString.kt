package com.zenribex.explore.map.renderer

import androidx.annotation.ColorInt

/**
 * Status of a map pin: its color and whether the agent is open.
 */
data class StatusString(
    @ColorInt val pinColor: Int, val isAgentOpen: Boolean = false
)
