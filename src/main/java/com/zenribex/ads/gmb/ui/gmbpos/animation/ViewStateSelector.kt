package com.zenribex.ads.gmb.ui.gmbpos.animation

/**
 * Selector which returns the view state and ignores the second value.
 */
internal class ViewStateSelector :
    suspend (GmbAnimationComingViewModel.ViewState, Int) -> GmbAnimationComingViewModel.ViewState {
    override suspend fun invoke(
        p1: GmbAnimationComingViewModel.ViewState,
        p2: Int
    ): GmbAnimationComingViewModel.ViewState = p1
}
