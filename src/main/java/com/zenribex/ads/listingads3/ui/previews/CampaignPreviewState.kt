/*
 * Immutable snapshot pairing the preview screen's tab states with its preview states.
 */
package com.zenribex.ads.listingads3.ui.previews

import com.zenribex.ads.listingads3.ui.PreviewViewState

data class CampaignPreviewState(
    val tabs: List<TabViewState>,
    val previews: List<PreviewViewState>
)
