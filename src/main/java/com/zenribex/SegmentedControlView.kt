/*
 * Exposes the generic SegmentedControl composable, themed by AppTheme, as a classic Android View.
 * View code sets items, selection, mappers and callback as properties, and Content forwards them
 * on each composition.
 */
package com.zenribex

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.theme.AppTheme

class SegmentedControlView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Only selectedItem and items are Compose state. Reassigning the plain mapper or callback
     * fields takes effect at the next recomposition, not immediately.
     */
    var selectedItem: T? by mutableStateOf(null)
    var items: List<T> by mutableStateOf(emptyList())
    var itemsStringMapper: (T) -> String = { it.toString() }
    var itemsPositionMapper: (T) -> Int = { 0 }
    var onButtonSelected: (T) -> Unit = {}

    @Composable
    override fun Content() {
        AppTheme {
            SegmentedControl(
                selectedItem = selectedItem,
                items = items,
                onButtonSelected = onButtonSelected,
                itemsStringMapper = itemsStringMapper,
                itemsPositionMapper = itemsPositionMapper
            )
        }
    }

}
