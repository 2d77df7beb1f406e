/*
 * Builds a card-style section for Compose screens: a header with a title, optional icon and link
 * slots and a divider, followed by caller content. ZenribexSection puts ZenribexSectionHeader and
 * the content inside a Card, passes the header options through, and chooses the horizontal padding
 * for the content. The header can also be used on its own, without the card.
 */
package com.zenribex.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenribex.Caption1
import com.zenribex.Headline
import com.zenribex.core.ZenribexTheme
import com.zenribex.core.extensions.clickableNoRipple
import com.zenribex.shared_res.R

@Composable
fun ZenribexSection(
    title: String,
    modifier: Modifier = Modifier,
    isPro: Boolean = false,
    trailingIcon: @Composable () -> Unit = {},
    linkText: String? = null,
    linkClickListener: () -> Unit = {},
    endIcon: @Composable () -> Unit = {},
    ignoreDefaultHorizontalContentPadding: Boolean = false,
    ignoreDefaultVerticalContentPadding: Boolean = false,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.large,
    ) {
        Column {
            ZenribexSectionHeader(
                title = title,
                isPro = isPro,
                trailingIcon = trailingIcon,
                linkText = linkText,
                linkClickListener = linkClickListener,
                endIcon = endIcon,
                ignoreDefaultVerticalContentPadding = ignoreDefaultVerticalContentPadding,
            )
            // By default the content gets the same 8.dp side padding as the header, so the two
            // line up; the flag removes it.
            Box(Modifier.padding(horizontal = if (ignoreDefaultHorizontalContentPadding) 0.dp else 8.dp)) {
                content()
            }
        }
    }
}

@Composable
fun ZenribexSectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    isPro: Boolean = false,
    trailingIcon: @Composable () -> Unit = {},
    linkText: String? = null,
    linkClickListener: () -> Unit = {},
    endIcon: @Composable () -> Unit = {},
    ignoreDefaultVerticalContentPadding: Boolean = false,
) {
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(start = 8.dp, end = 8.dp, bottom = if (ignoreDefaultVerticalContentPadding) 0.dp else 12.dp),
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f makes the title group take all leftover width, which pushes the link text
            // and endIcon to the row's end.
            Row(modifier = modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Headline(
                    text = title,
                    modifier = Modifier.weight(1f, false),
                )
                trailingIcon()
            }
            // A null linkText shows no link. Taps call linkClickListener, without a ripple.
            linkText?.let {
                Caption1(
                    text = it,
                    modifier = Modifier.clickableNoRipple(linkClickListener),
                    color = MaterialTheme.colors.secondary,
                    textAlign = TextAlign.End,
                )
            }
            endIcon()
        }
        // Both branches draw a 1.dp divider; only the colour resource depends on isPro.
        if (isPro) {
            Divider(color = colorResource(id = R.color.header_section_layout_pro_divider), thickness = 1.dp)
        } else {
            Divider(color = colorResource(id = R.color.header_section_layout_normal_divider), thickness = 1.dp)
        }
    }
}

@Preview
@Composable
private fun ZenribexSectionPreview() {
    ZenribexTheme {
        ZenribexSection(title = "Title") {
            Column(Modifier.padding(bottom = 16.dp)) {
                Text("Content")
            }
        }
    }
}
