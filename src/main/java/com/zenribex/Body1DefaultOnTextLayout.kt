package com.zenribex

import androidx.compose.ui.text.TextLayoutResult

internal object Body1DefaultOnTextLayout : Function1<TextLayoutResult, Unit> {
    // Default text layout callback; does nothing.
    override fun invoke(it: TextLayoutResult) {
    }
}
