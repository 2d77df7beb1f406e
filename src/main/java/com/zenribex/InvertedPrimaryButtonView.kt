/*
 * Wraps InvertedPrimaryButton in an Android View so it can sit in view-based layouts. Text and
 * click handler are Compose state, so assigning them from view code recomposes the button; enabled
 * and bottom padding are not passed and keep their defaults.
 */
package com.zenribex

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

class InvertedPrimaryButtonView : AbstractComposeView {

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Shorter constructors delegate with no attributes and style 0.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    var text: String by mutableStateOf("")
    var onClick: () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        InvertedPrimaryButton(modifier = Modifier,
            text = text,
            onClick = onClick)
    }
}
