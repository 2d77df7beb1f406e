/*
 * The explore empty view is either hidden or shows one chosen Lottie animation type.
 */
package com.zenribex.explore

sealed class EmptyViewState {
    object HideEmptyView : EmptyViewState()

    data class ShowLottieAnimation(val lottieAnimationTypeEnum: ExplorePresenter.LottieAnimationTypeEnum) :
        EmptyViewState()
}
