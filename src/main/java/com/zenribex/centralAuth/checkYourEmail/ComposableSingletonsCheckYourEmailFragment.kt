/*
 * Holds two shared composable lambdas in a singleton: one shows the blocking circular progress
 * indicator with true, the other emits nothing.
 */
package com.zenribex.centralAuth.checkYourEmail

import androidx.compose.runtime.Composable
import com.zenribex.common.ZenribexBlockingCircularProgressIndicator

object ComposableSingletonsCheckYourEmailFragment {
    internal var `lambda-1`: @Composable () -> Unit = {
        ZenribexBlockingCircularProgressIndicator(true)
    }

    internal var `lambda-2`: @Composable () -> Unit = {}
}
