/*
 * Hosts the Compose Placard inside a classic Android View hierarchy. The state setter and both
 * listener setters write into Compose MutableState holders that Content reads, so each change
 * recomposes the Placard inside AppTheme with the new values.
 */
package com.zenribex.placard

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.theme.AppTheme

class PlacardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts with empty lists and blank text so Content can render before any state is set.
     */
    private val placardViewState: MutableState<PlacardState> = mutableStateOf(
        PlacardState(
            images = emptyList(),
            title = "",
            streetAddress = "",
            cityStateZip = "",
            labels = null,
            keyStats = emptyList()
        )
    )
    private var onPlacardClick: MutableState<() -> Unit> = mutableStateOf<() -> Unit>({})
    /**
     * Stays null until a listener is given, and Placard then receives null.
     */
    private var onFavoriteClick: MutableState<(() -> Unit)?> = mutableStateOf<(() -> Unit)?>(null)

    var state: PlacardState
        get() = placardViewState.value
        set(value) {
            // Only a value that is not equal to the current one recomposes, because mutableStateOf
            // compares values structurally by default.
            placardViewState.value = value
        }

    fun setOnPlacardClickListener(listener: () -> Unit) {
        onPlacardClick.value = listener
    }

    fun setOnFavoriteListener(listener: (() -> Unit)?) {
        onFavoriteClick.value = listener
    }

    @Composable
    override fun Content() {
        AppTheme {
            Placard(state = state, onPlacardClick = onPlacardClick.value, onFavoriteClick = onFavoriteClick.value)
        }
    }
}
