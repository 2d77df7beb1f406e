/*
 * Builds a titled card section in Compose. HeaderSection wraps a Card whose column puts the header
 * from SectionHeader above the caller's content. SectionHeader lays out a row holding the title
 * with its trailing icon, an optional tappable link caption and an end slot. Below that row come a
 * subtitle slot and a divider styled by isPro. Two flags let callers remove the default content
 * padding and the header's bottom padding.
 */
package com.zenribex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenribex.shared_res.R

/**
 * Every header option except modifier and subTitle is passed to SectionHeader, so the header here
 * always uses the default Modifier and an empty subtitle, while modifier styles only the card.
 */
@Composable
fun HeaderSection(
    title: String,
    modifier: Modifier = Modifier,
    isPro: Boolean = false,
    trailingIcon: @Composable () -> Unit = {},
    linkText: String? = null,
    linkClickListener: () -> Unit = {},
    endIcon: @Composable () -> Unit = {},
    ignoreDefaultHorizontalContentPadding: Boolean = false,
    ignoreDefaultVerticalContentPadding: Boolean = false,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.large,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SectionHeader(
                title = title,
                isPro = isPro,
                trailingIcon = trailingIcon,
                linkText = linkText,
                linkClickListener = linkClickListener,
                endIcon = endIcon,
                ignoreDefaultVerticalContentPadding = ignoreDefaultVerticalContentPadding,
            )

            // Content gets 8.dp on each side unless the flag is set, the same as the header's
            // fixed start and end padding, so header and content edges line up.
            Box(
                modifier = Modifier
                    .padding(horizontal = if (ignoreDefaultHorizontalContentPadding) 0.dp else 8.dp)
            ) {
                content()
            }
        }
    }
}

@Composable
fun SectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    isPro: Boolean = false,
    trailingIcon: @Composable () -> Unit = {},
    linkText: String? = null,
    linkClickListener: () -> Unit = {},
    endIcon: @Composable () -> Unit = {},
    subTitle: @Composable () -> Unit = {},
    ignoreDefaultVerticalContentPadding: Boolean = false,
) {
    // Background comes before padding, so the white fill also covers the padded area. Only the
    // 12.dp bottom padding can be switched off.
    Column(
        modifier = modifier
            .background(color = Color.White)
            .padding(
                start = 8.dp,
                end = 8.dp,
                bottom = if (ignoreDefaultVerticalContentPadding) 0.dp else 12.dp,
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 12.dp,
                    bottom = 4.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this inner row all width left over after the link caption and end
            // icon, which pushes those two to the right edge.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With fill set to false, a long title shrinks to leave room for trailingIcon, and
                // a short title keeps its own width so the icon sits right after it.
                Headline(
                    modifier = Modifier.weight(1f,false),
                    text = title,
                )
                trailingIcon()
            }

            // When linkText is null no caption is drawn and linkClickListener is never called.
            linkText?.let { it ->
                Caption1(
                    modifier = Modifier.clickableNoRipple { linkClickListener() },
                    text = it,
                    textAlign = TextAlign.End,
                    color = MaterialTheme.colors.secondary,
                )
            }

            endIcon()

        }
        subTitle()
        // Pro headers take the divider's color and thickness from resources, and all others get a
        // fixed 1.dp grey line. Either divider is drawn below the subtitle.
        if (isPro) {
            Divider(
                color = colorResource(R.color.color_pro),
                thickness = dimensionResource(R.dimen.header_section_layout_divider_height_pro),
            )
        } else {
            Divider(
                color = colorResource(R.color.grey_subtle),
                thickness = 1.dp,
            )
        }
    }
}
