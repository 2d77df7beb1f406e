package com.zenribex.explore.view.model

/**
 * ViewState to control the visibility and content of a chip
 */
sealed class ChipViewState {
    /**
     * Hide the chip
     */
    object Hide: ChipViewState()

    data class Show(val chipLabel: String?, val othersLabel: String? = null): ChipViewState()
}
