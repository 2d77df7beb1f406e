/*
 * Renders MLS disclaimers in a padded vertical column. For each entry it shows the logo, loaded
 * asynchronously, and then the disclaimer caption, leaving out whichever part is null. An empty
 * list produces an empty column.
 */
package com.zenribex.explore.view.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.zenribex.Caption2
import com.zenribex.R
import com.zenribex.mls.data.MlsDisclaimer

@Composable
internal fun MLSDisclaimerSection(list: List<MlsDisclaimer>) {
    Column(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        list.forEach { mlsDisclaimer ->
            mlsDisclaimer.mlsLogo?.let {
                val context = LocalContext.current
                // The request keeps the image at its original size instead of scaling it to the
                // layout. The painter is remembered, so recomposition reuses the same load.
                val painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(it)
                        .size(Size.ORIGINAL)
                        .build()
                )
                Image(painter = painter, contentDescription = stringResource(R.string.content_description_mls_logo))
            }

            // The caption follows the logo, so each disclaimer's logo appears directly above its
            // own text.
            mlsDisclaimer.disclaimer?.let {
                Caption2(it)
            }
        }
    }
}
