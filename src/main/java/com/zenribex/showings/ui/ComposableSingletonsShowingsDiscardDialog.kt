/*
 * Holds one composable lambda that shows a CallOut with the unsaved-changes string from the shared
 * resources; it is created once on the object and then reused.
 */
package com.zenribex.showings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.zenribex.CallOut
import com.zenribex.shared_res.R

internal object `ComposableSingletons$ShowingsDiscardDialogKt` {
    internal val `lambda-1`: @Composable (() -> Unit) = composableLambdaInstance(
        1384008227,
        false,
    ) @Composable { ->
        CallOut(stringResource(R.string.you_have_unsaved_changes))
    } as @Composable (() -> Unit)
}
