/*
 * Bridges Compose into classic view layouts: view code assigns a delegate, and the held state
 * drives recomposition of the themed icon.
 */
package com.zenribex.common

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.theme.AppTheme
import com.zenribex.user.api.model.HsUserItemDelegate

/**
 * A UserIconView that accepts a [HsUserItemDelegate] as a property and renders it using [UserIcon].
 */
class UserIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Backed by Compose state, so each assignment recomposes Content without a manual invalidate
     * call.
     */
    var userDelegate: HsUserItemDelegate? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // While the delegate is null, including the initial default, nothing is composed.
        userDelegate?.let { delegate ->
            AppTheme {
                UserIcon(delegate)
            }
        }
    }

}
