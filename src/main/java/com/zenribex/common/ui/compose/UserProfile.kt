/*
 * Renders a user's profile row: an avatar from UserIcon next to a text column with the name and an
 * optional office line. UserProfile reads a UserProfileState, resolves its name through
 * stringResDataResource and hands the name and office name to UserInfo, which holds all text
 * styling. A night-mode preview fills the row with sample data.
 */
package com.zenribex.common.ui.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenribex.CallOut
import com.zenribex.Body1
import com.zenribex.common.UserIcon
import com.zenribex.shared_res.R
import com.zenribex.util.Literal
import com.zenribex.util.stringResDataResource

/**
 * The caller's modifier goes to each text line, not to the Column, so padding or width set by the
 * caller applies to the name and the office line separately.
 */
@Composable
fun UserInfo(
    modifier: Modifier = Modifier,
    name: String,
    officeName: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One line with an ellipsis keeps a long name from pushing the office line down.
        CallOut(
            text = name,
            modifier = modifier,
            color = colorResource(id = R.color.gray_500),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // A blank or whitespace-only office name drops the second line, so the column holds the
        // name alone.
        if (officeName.isNotBlank()) {
            Body1(
                text = officeName,
                modifier = modifier,
                color = colorResource(id = R.color.gray_500),
                maxLines = 1,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
fun UserProfile(
    modifier: Modifier = Modifier,
    data: UserProfileState
) {
    // Vertical centering lines up the 56dp icon with the text column, whether the column has one
    // line or two.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        UserIcon(
            imageUrl = data.imageUrl,
            initials = data.initials,
            size = 56.dp,
            fontSize = 16.sp
        )

        // The 8dp start padding sets the gap after the icon. fillMaxWidth gives the text the rest
        // of the row, so the ellipsis cuts at the row's end.
        UserInfo(
            name = data.nameResData.stringResDataResource(),
            officeName = data.officeName,
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth()
        )
    }
}

@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
fun UserProfilePreview() {
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // Twenty-word lorem strings are long enough to show both lines truncated.
        UserProfile(
            data = UserProfileState(
                imageUrl = null,
                initials = "MH",
                nameResData = Literal(LoremIpsum(words = 20).values.first()),
                officeName = LoremIpsum(words = 20).values.first(),
            ),
        )
    }
}
