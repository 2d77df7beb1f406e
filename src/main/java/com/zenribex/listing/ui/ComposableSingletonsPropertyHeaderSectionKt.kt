/*
 * Holds two shared composable lambdas, each drawing one 16 dp icon tinted with the standard_100
 * color: a message icon and a send icon described as share. They take no receiver, so either fits
 * any slot typed as a plain composable taking Composer and Int.
 */
@file:Suppress("UNCHECKED_CAST")

package com.zenribex.listing.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenribex.shared_res.R

object `ComposableSingletons$PropertyHeaderSectionKt` {
    /**
     * The message icon takes its drawable and content description from the shared resources
     * module, but its tint from the app module's R.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1520566236,
            tracked = false,
            block = @Composable {
                Icon(
                    painter =
                        painterResource(
                            R.drawable.ic_message_black_24dp,
                        ),
                    contentDescription = stringResource(R.string.cd_message_icon),
                    modifier = Modifier.size(size = 16.dp),
                    tint = colorResource(com.zenribex.R.color.standard_100),
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Pairs the send drawable from the app module with the share content description, so
     * accessibility services announce it as sharing.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -572076507,
            tracked = false,
            block = @Composable {
                Icon(
                    painter =
                        painterResource(
                            com.zenribex.R.drawable.ic_send_black_24dp,
                        ),
                    contentDescription = stringResource(R.string.cd_share_icon),
                    modifier = Modifier.size(size = 16.dp),
                    tint = colorResource(com.zenribex.R.color.standard_100),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
