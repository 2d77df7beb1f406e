package com.zenribex.centralAuth.confirmAccount

import androidx.compose.runtime.Composable
import com.zenribex.common.ZenribexBlockingCircularProgressIndicator

// Blocking progress indicator shown while the account confirmation is in progress
internal val loadingIndicator: @Composable () -> Unit = {

            ZenribexBlockingCircularProgressIndicator(
                isShowing = true
            )

    }

// Empty content
internal val emptyErrorContent: @Composable () -> Unit = {

    }
