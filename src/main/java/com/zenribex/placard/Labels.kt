/*
 * Pairs a required primary badge state with an optional secondary one.
 */
package com.zenribex.placard

import com.zenribex.badges.StatusBadgeViewState

data class Labels(
    val primary: StatusBadgeViewState,
    val secondary: StatusBadgeViewState? = null
)
