/*
 * Stacks a title line above a subtitle line, with a 2dp gap between them. Both lines are resolved
 * from string resource IDs. A preview fills them with the public-instruction sample strings.
 */
package com.zenribex.showings.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenribex.Caption_wh_plxY
import com.zenribex.SubHeadline_VtAiZAY
import com.zenribex.shared_res.R

@Composable
fun ShowingsTitleAndSubtitle(
    @StringRes title: Int,
    @StringRes subtitle: Int
) {
    // The plain Modifier gives the column no size of its own, so the children set its size. Top
    // arrangement with Start alignment keeps both lines flush to the top-left.
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubHeadline_VtAiZAY(text = stringResource(id = title), color = colorResource(id = R.color.Black))
        // fillMaxWidth takes the widest width the parent allows. As a result, this spacer also
        // stretches the column to that full width.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(2.dp))
        // The subtitle uses gray_300, while the title uses Black, so the two lines differ in
        // color.
        Caption_wh_plxY(text = stringResource(id = subtitle), color = colorResource(id = R.color.gray_300))
    }
}

@Preview
@Composable
fun ShowingsTitleAndSubtitlePreview() {
    ShowingsTitleAndSubtitle(
        title = R.string.public_instructions,
        subtitle = R.string.public_instructions_hint
    )
}
