/*
 * Wraps ResultNotFoundSection in an Android View, so XML layouts or view code can place it, and
 * renders it inside AppTheme.
 */
package com.zenribex.mls.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

import com.zenribex.theme.AppTheme

class ResultNotFoundSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        AppTheme {
            ResultNotFoundSection()
        }
    }
}
