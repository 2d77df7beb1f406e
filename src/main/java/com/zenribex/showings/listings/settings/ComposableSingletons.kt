/*
 * Holds Compose content lambdas as stored values, grouped in nested objects by the screen that
 * uses them, so a screen can pass a ready slot body instead of building a new lambda. Each body
 * draws only fixed text or an image from the shared resource module, with no parameters or state.
 */
package com.zenribex.showings.listings.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenribex.Body1
import com.zenribex.ButtonText
import com.zenribex.shared_res.R

internal object ComposableLambdas {

    // Label contents for the picker and drop-down rows of the available time slots section
    internal object AvailableTimeSlotsSectionKt {
        internal val lambda_1: @Composable BoxScope.() -> Unit = {
            Body1(stringResource(id = R.string.start_date))
        }
        /**
         * Unlike the date and repeat labels, the two time labels use plain Text rather than Body1.
         */
        internal val lambda_2: @Composable BoxScope.() -> Unit = {
            Text(text = stringResource(id = R.string.start_time))
        }
        internal val lambda_3: @Composable BoxScope.() -> Unit = {
            Text(text = stringResource(id = R.string.end_time))
        }
        internal val lambda_4: @Composable BoxScope.() -> Unit = {
            Body1(stringResource(id = R.string.repeat))
        }
        internal val lambda_5: @Composable BoxScope.() -> Unit = {
            Body1(stringResource(id = R.string.repeat_until))
        }
    }

    internal object GenericInfoScreenKt {
        /**
         * Draws a play icon centred horizontally in a full-width column.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The two spacers and the image each have weight 1f, so the image gets the middle
                // third of the column's height; in a 300-pixel column each takes 100.
                Spacer(modifier = Modifier.weight(1f))
                // aspectRatio(1f) keeps the icon square, and with no content description
                // accessibility services treat it as decorative.
                Image(
                    painter = painterResource(R.drawable.ic_play),
                    contentDescription = null,
                    contentScale = ContentScale.FillHeight,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .weight(1f)
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

    internal object ShowingAdditionalSettingsFragmentKt {
        /**
         * Row-scoped so it can fill a button's content slot, with the label tinted in the theme's
         * secondary colour.
         */
        internal val previewSurveyButtonContent: @Composable RowScope.() -> Unit = {
            ButtonText(
                text = stringResource(id = R.string.preview_survey),
                color = MaterialTheme.colors.secondary,
            )
        }
    }
}
