package com.zenribex.centralAuth.confirmAccount

import androidx.compose.runtime.Composable
import com.zenribex.common.ZenribexBlockingCircularProgressIndicator

// Blocking progress indicator shown while the account confirmation is in progress
internal val lambda1: @Composable () -> Unit = {

            ZenribexBlockingCircularProgressIndicator(
                isShowing = true
            )

    }

// Empty content
internal val lambda2: @Composable () -> Unit = {

    }
