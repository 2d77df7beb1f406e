/*
 * Hosts a Compose entry-point card inside the classic View system. Callers set a click listener
 * and a view state, both held in Compose state. Content renders NeighborhoodEntryPoint with them
 * under AppTheme.
 */
package com.zenribex.neighborhood.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.neighborhood.model.NeighborhoodEntryPointViewState
import com.zenribex.theme.AppTheme

class NeighborhoodEntryPointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Held as Compose state so a listener set after the first composition still causes a
     * recomposition; the empty default makes clicks do nothing until a listener is set.
     */
    private var onClick: () -> Unit by mutableStateOf({})
    private val neighborhoodViewState: MutableState<NeighborhoodEntryPointViewState> = mutableStateOf(
        NeighborhoodEntryPointViewState(
            HSAreaItem()
        )
    )

    fun setExploreClickListener(listener: () -> Unit) {
        onClick = listener
    }

    var state: NeighborhoodEntryPointViewState
        get() = neighborhoodViewState.value
        set(value) {
            // Writing the state value makes Content recompose with the new data.
            neighborhoodViewState.value = value
        }

    @Composable
    override fun Content() {
        AppTheme {
            NeighborhoodEntryPoint(
                onClick = onClick, state = neighborhoodViewState.value
            )
        }
    }
}
