/*
 * Hosts the SecondaryButton composable inside a classic Android View, so XML layouts or view code
 * can place it like any other widget.
 */
package com.zenribex

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

class SecondaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * text and onClick are Compose state, so assigning either one recomposes Content with the new
     * value.
     */
    var text by mutableStateOf("")
    var onClick by mutableStateOf({})

    @Composable
    override fun Content() = SecondaryButton(text, onClick = onClick)
}
