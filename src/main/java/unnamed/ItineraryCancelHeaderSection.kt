/*
 * Draws a full-width header band with one centered illustration. The band and the image's own
 * background use the same color resource, so the two read as one surface. A private preview
 * renders the header with no arguments.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenribex.shared_res.R

@Composable
fun ItineraryCancelHeaderSection() {

    Box(
        modifier = Modifier.fillMaxWidth().background(colorResource(R.color.mortgage_rate_5_10)),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes before background in the chain, so the color fills only the image's inner
        // area and not the 34dp inset around it. That inset shows the Box color instead.
        Image(
            painter = painterResource(R.drawable.ic_itinerary_cancel_illustration),
            contentDescription = stringResource(R.string.itinerary_cancel_icon_content_description),
            modifier = Modifier.padding(34.dp).background(colorResource(R.color.mortgage_rate_5_10))
        )
    }

}

@Preview
@Composable
private fun ItineraryCancelHeaderSectionPreview() {
    ItineraryCancelHeaderSection()

}
