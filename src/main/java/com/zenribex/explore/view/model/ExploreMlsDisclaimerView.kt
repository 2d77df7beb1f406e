/*
 * Wraps the Compose disclaimer section in an Android View so it can be used where Views are
 * expected, such as a RecyclerView item. Setting state writes into observable Compose state, so
 * Content recomposes with the new list.
 */
package com.zenribex.explore.view.model

import android.content.Context
import android.util.AttributeSet
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.mls.data.MlsDisclaimer
import com.zenribex.theme.AppTheme

class ExploreMlsDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts empty, so a view that was never given a list draws no disclaimers.
     */
    private val mlsDisclaimerState = mutableStateOf<List<MlsDisclaimer>>(emptyList())
    var state: List<MlsDisclaimer>
        get() = mlsDisclaimerState.value
        set(value) {
            mlsDisclaimerState.value = value
        }

    @Composable
    override fun Content() {
        AppTheme {
            Surface {
                MLSDisclaimerSection(mlsDisclaimerState.value)
            }
        }
    }
}
