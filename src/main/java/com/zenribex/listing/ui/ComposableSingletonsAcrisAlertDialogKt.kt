/*
 * Holds two shared composable lambdas. Each draws one Text label inside a RowScope: one reads the
 * view_on_acris string and the other the view_document string from the shared resources module.
 */
@file:Suppress("UNCHECKED_CAST")

package com.zenribex.listing.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.zenribex.shared_res.R

/**
 * Both lambdas are object fields, so each is built once, on first use of the object, and then
 * reused. The cast to Function3 gives the RowScope receiver plus the Composer and Int parameters
 * the Compose runtime supplies.
 */
object `ComposableSingletons$AcrisAlertDialogKt` {
    // Label of the "view on ACRIS" text button
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -603504737,
            tracked = false,
            block = @Composable { _: RowScope ->
                Text(text = stringResource(R.string.view_on_acris))
            },
        ) as Function3<RowScope, Composer, Int, Unit>

    // Label of the "view document" text button
    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1148377311,
            tracked = false,
            block = @Composable { _: RowScope ->
                Text(text = stringResource(R.string.view_document))
            },
        ) as Function3<RowScope, Composer, Int, Unit>
}
