package com.zenribex.centralAuth.agentSignup

import androidx.compose.runtime.Composable

/** @suppress */
internal val AgentSignupActivityLambda2: @Composable (() -> Unit) = { }
