/*
 * Hosts the CheckBoxRow composable inside a classic Android View so it can be placed in XML
 * layouts or added from View code; both properties are Compose state, so assigning them from
 * outside triggers recomposition.
 */
package com.zenribex

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.AbstractComposeView

class CheckBoxRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts as a no-op, so toggling before a listener is assigned does nothing.
     */
    var onCheckedChange: (Boolean) -> Unit by mutableStateOf({})
    /**
     * Only outside code changes this; after the callback fires, the caller must assign the new
     * value for the box to show it.
     */
    var isChecked by mutableStateOf(true)

    @Composable override fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The trailing content lambda is empty, so the row shows no extra content.
            CheckBoxRow(
                checked = isChecked,
                onCheckedChange = onCheckedChange
            ) {
            }
        }
    }
}
