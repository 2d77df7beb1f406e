/*
 * Hosts Compose badges inside a view-based layout. Callers pass a Labels value to setState, which
 * writes snapshot state, so Content recomposes and draws VerticalBadges under AppTheme.
 */
package com.zenribex.snap.view.viewendpoint.label

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.common.getPlacardLabel
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.placard.Labels
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.theme.AppTheme
import listing.VerticalBadges

class ViewEndpointLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The value is held in mutableStateOf so that assignments from setState trigger recomposition.
     * Null draws nothing inside the theme.
     */
    private var actualState: Labels? by mutableStateOf(null)

    fun setState(state: Labels?) {
        actualState = state
    }

    @Composable
    override fun Content() {
        AppTheme {
            // Reading the value into a local lets the null check smart-cast the delegated
            // property's value.
            val state = actualState
            if (state != null) {
                VerticalBadges(
                    labels = state
                )
            }
        }
    }
}

/** The status badges of a listing page's header; a heatmap colour, when given, shows its price badge. */
fun getEndpointLabelState(
    info: HasListingHeaderInfo,
    context: Context,
    heatmapEnum: HsExploreSearchOffMarketHeatmapEnum?,
): Labels = info.getPlacardLabel(context, heatmapEnum)
