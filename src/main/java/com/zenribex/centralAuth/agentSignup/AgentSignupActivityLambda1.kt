package com.zenribex.centralAuth.agentSignup

import androidx.compose.runtime.Composable
import com.zenribex.common.ZenribexBlockingCircularProgressIndicator

/** @suppress */
internal val AgentSignupActivityLambda1: @Composable (() -> Unit) = {
    ZenribexBlockingCircularProgressIndicator(true)
}
