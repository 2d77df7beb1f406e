/*
 * Decides which empty-view animation, if any, to show from the UI data, the adapter data and an
 * all-homes flag. An animation is considered only in mini-map mode with an empty adapter; in every
 * other case the view is hidden.
 */
package com.zenribex.explore

import com.zenribex.explore.adapter.ExploreAdapterData
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.MapSearchMode
internal object EmptyViewStateMapper :
    (Triple<ExploreUiData, ExploreAdapterData, Boolean>) -> EmptyViewState {
    override fun invoke(triple: Triple<ExploreUiData, ExploreAdapterData, Boolean>): EmptyViewState {
        val (data, adapterData, isInAllHomesMode) = triple
        return triple.takeIf {
            data.isInMiniMapMode && adapterData.isEmpty
        }?.run {
            // Branches are tested top to bottom, so the cluster cases win over the zoom cases; for
            // example, clusters empty at zoom 15 gives ZoomIn, and at zoom 17 gives ZoomOut.
            when {
                isInAllHomesMode && data.clusters.isNullOrEmpty().not() -> {
                    EmptyViewState.ShowLottieAnimation(ExplorePresenter.LottieAnimationTypeEnum.ClusterAllHomes)
                }
                (data.mapSearchMode == MapSearchMode.FOR_RENT || data.mapSearchMode == MapSearchMode.FOR_SALE) && data.clusters.isNullOrEmpty()
                    .not() -> {
                    EmptyViewState.ShowLottieAnimation(ExplorePresenter.LottieAnimationTypeEnum.ClusterRegular)
                }
                data.clusters.isNullOrEmpty() && data.zoomInt < 17 -> {
                    EmptyViewState.ShowLottieAnimation(ExplorePresenter.LottieAnimationTypeEnum.ZoomIn)
                }
                data.clusters.isNullOrEmpty() -> {
                    EmptyViewState.ShowLottieAnimation(ExplorePresenter.LottieAnimationTypeEnum.ZoomOut)
                }
                else -> {
                    // Reached only when clusters exist, the all-homes flag is false and the search
                    // mode is neither FOR_RENT nor FOR_SALE.
                    EmptyViewState.HideEmptyView
                }
            }
        } ?: EmptyViewState.HideEmptyView
    }
}
