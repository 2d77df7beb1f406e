/*
 * Renders a full-screen error state: an illustration above a centered gray message on a white
 * background. Callers supply the message text, a drawable resource id and the image's
 * accessibility description. The preview fills these from shared string and drawable resources.
 */
package com.zenribex.showings.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenribex.shared_res.R

@Composable
fun ShowingErrorSection(
    errorMessage: String,
    errorResource: Int,
    contentDesc: String
) {
    // The 150dp top padding with Arrangement.Top holds the content near the upper part of the
    // screen instead of centering it vertically. The 30dp side margins limit how wide the message
    // can wrap.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(start = 30.dp, end = 30.dp, top = 150.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no width of its own, aspectRatio(1.2f) takes the column's full inner width and sets
        // the height to width divided by 1.2. For example, a 300dp-wide column gives a 250dp-tall
        // image.
        Image(
            painter = painterResource(id = errorResource),
            contentDescription = contentDesc,
            modifier = Modifier
                .aspectRatio(1.2f)
        )

        Text(
            text = errorMessage,
            color = colorResource(id = R.color.gray_300),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun ShowingErrorSectionPreview() {
    ShowingErrorSection(
        errorMessage = stringResource(id = R.string.itinerary_listing_unavailable),
        errorResource = R.drawable.ic_itinerary_cannot_book_error_illustration,
        contentDesc = stringResource(id = R.string.cd_itinerary_cannot_book_error)
    )
}
