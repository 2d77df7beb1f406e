/*
 * Holds composable lambdas for the itineraries screen: a play icon centred vertically in a
 * full-width column, and two lazy-list item headers titled with the upcoming and past itinerary
 * strings.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenribex.common.ZenribexSectionHeader

internal val lambda2: @Composable() () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // This spacer, the image and the closing spacer each have weight 1, so they split the
        // column's height into thirds and the icon sits in the middle third.
        Spacer(modifier = Modifier.weight(1f))

        // The square aspect ratio with FillHeight makes the icon's width follow its weighted
        // height.
        Image(
            painter = painterResource(id = com.zenribex.shared_res.R.drawable.ic_play),
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(1f)
                .weight(1f),
            contentScale = ContentScale.FillHeight
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Typed with a LazyItemScope receiver so it can serve directly as item content in a lazy list.
 */
internal val lambda3: @Composable() (LazyItemScope.() -> Unit) = {
    ZenribexSectionHeader(title = stringResource(id = com.zenribex.shared_res.R.string.upcoming_itineraries))
}

internal val lambda4: @Composable() (LazyItemScope.() -> Unit) = {
    ZenribexSectionHeader(title = stringResource(id = com.zenribex.shared_res.R.string.past_itineraries))
}
