/*
 * Hosts a Compose commute search UI inside a classic Android view hierarchy. Callers set the
 * public properties, and each is backed by Compose state, so any change recomposes Content, which
 * draws CommuteSearch inside AppTheme.
 */
package com.zenribex.snap.view.viewendpoint

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.searchbycommute.HsCommuteTime
import com.zenribex.theme.AppTheme

@SuppressLint("ViewConstructor")
class CommuteRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    AbstractComposeView(context, attrs, defStyle) {
    var commuteTimes by mutableStateOf<List<HsCommuteTime>>(emptyList())
    /**
     * The callbacks are held in state too, so a lambda swapped in after the view is attached
     * reaches the composable.
     */
    var onRowClicked: () -> Unit by mutableStateOf({})
    var addAddressClicked: () -> Unit by mutableStateOf({})
    var showNycBanner by mutableStateOf(false)

    @Composable
    override fun Content() {
        AppTheme {
            CommuteSearch(commuteTimes, onRowClicked, addAddressClicked)
        }
    }
}
