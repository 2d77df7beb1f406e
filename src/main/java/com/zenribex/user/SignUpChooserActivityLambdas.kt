package com.zenribex.user

import androidx.compose.runtime.Composable
import com.zenribex.common.ZenribexBlockingCircularProgressIndicator

// Shared stateless composable lambdas used by the sign-up chooser screen
object `ComposableSingletons$SignUpChooserActivityKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
        ZenribexBlockingCircularProgressIndicator(true)
    }

    internal val `lambda-2`: @Composable () -> Unit = {}
}
