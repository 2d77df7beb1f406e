/*
 * Holds two prebuilt composables: one draws the pro badge with the localized "pro" content
 * description, and one renders LikelihoodToListSection with no key factors.
 */
package com.zenribex.snap.likelihood.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = com.zenribex.R.drawable.pro_badge),
            contentDescription = stringResource(id = com.zenribex.shared_res.R.string.pro)
        )
}

/**
 * Feeds every LikelihoodToList value as a status, emphasizes LeastLikely and passes click handlers
 * that do nothing, so the section renders without any real data.
 */
internal val lambda2: @Composable () -> Unit = {
    LikelihoodToListSection(viewState = LikelihoodToListViewState(keyFactors = emptyList(), statusList = LikelihoodToList.values().asList(), emphasizedLikelihood = LikelihoodToList.LeastLikely), onInfoClicked = {}, onKeyInfoClicked = {}, onKeyCardClicked = {})
}
