/*
 * Keeps two composable lambdas as object fields so each is created only once. Both draw a string
 * resource in white text inside a RowScope, one for approving and one for declining.
 */
package com.zenribex.messaging.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zenribex.R

object `ComposableSingletons$ShowingRequestMessageSectionKt` {
	// Button content for approving the request
	internal val lambda_1: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.approve), color = Color.White)
	}

	// Button content for declining the request
	internal val lambda_2: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.decline), color = Color.White)
	}
}
