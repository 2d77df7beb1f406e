/*
 * Renders the shared caption about automatically sending feedback to the seller, sized by the
 * column scope it was built with.
 */
package com.zenribex.showings.listings.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenribex.Caption
import com.zenribex.shared_res.R

@JvmInline
internal value class AutomaticallySendFeedbackCaption(private val scope: ColumnScope) :
    @Composable() () -> Unit {

    @Composable
    override fun invoke() {
        Caption(
            text = stringResource(R.string.automatically_send_feedback_to_seller),
            modifier = scope.run {
                // weight is only reachable through ColumnScope, so scope.run is needed; with fill
                // true the caption takes the column's leftover height.
                Modifier.weight(1f, true)
            }
        )
    }
}
