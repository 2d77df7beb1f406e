/*
 * Lays out a showing summary: an optional user profile header above a row that shows the date and
 * the time range, with a thin vertical divider between them. ShowingsUserProfile reads all of its
 * content from a ShowingsUserProfileState and passes date and timeRange on to the private
 * ShowingsDateTime row. The preview composable builds sample state so the layout can be viewed.
 */
package com.zenribex.showings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp

import com.zenribex.Body1
import com.zenribex.common.ui.compose.UserProfile
import com.zenribex.common.ui.compose.UserProfileState
import com.zenribex.shared_res.R
import com.zenribex.util.Literal

@Composable
fun ShowingsUserProfile(
    modifier: Modifier = Modifier,
    data: ShowingsUserProfileState
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When userState is null the profile header is skipped, and only the date and time row is
        // drawn.
        if (data.userState != null) {
            UserProfile(
                modifier = Modifier.padding(top = 16.dp),
                data = data.userState
            )
        }
        // The caller's modifier goes to this row, not to the outer Column. The row then adds a
        // 64dp start inset and fills the width.
        ShowingsDateTime(
            modifier = modifier
                .padding(start = 64.dp, top = 4.dp)
                .fillMaxWidth(),
            date = data.date,
            timeRange = data.timeRange
        )
    }
}

@Composable
private fun ShowingsDateTime(
    modifier: Modifier = Modifier,
    date: String,
    timeRange: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Body1(text = date, color = colorResource(R.color.gray_500))
        // A 1dp-wide, 24dp-tall box with 16dp on each side turns the Divider into a vertical
        // separator between the two texts.
        Divider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp).height(24.dp).width(1.dp),
            color = colorResource(R.color.line_separator_color),
            thickness = 1.dp
        )
        // Only the time range is limited to one line and ends in an ellipsis when it is too long.
        // The date has no line limit, so it may wrap.
        Body1(
            text = timeRange,
            color = colorResource(R.color.gray_500),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Places the profile in a padded, full-size Box with fixed sample values and no image URL.
 */
@Composable
fun ShowingsUserProfilePreview() {
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        ShowingsUserProfile(
            data = ShowingsUserProfileState(
                userState = UserProfileState(
                    officeName = LoremIpsum(10).values.first(),
                    imageUrl = null,
                    initials = "MH",
                    nameResData = Literal(LoremIpsum(10).values.first())
                ),
                date = "3/04/2021",
                timeRange = "11:00 AM - 12:30 PM"
            )
        )
    }
}
