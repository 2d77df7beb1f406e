package com.zenribex.user.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zenribex.theme.AppTheme

/**
 * Shared composable lambdas for the settings screen: an empty content block
 * and the same block wrapped in the app theme.
 */
internal object ComposableSingletonsFragmentSettings {
    internal var `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(1090463029, false, @Composable {}) as @Composable () -> Unit

    internal var `lambda-2`: @Composable () -> Unit =
        composableLambdaInstance(-927574656, false, @Composable {
            AppTheme(`lambda-1`)
        }) as @Composable () -> Unit
}
