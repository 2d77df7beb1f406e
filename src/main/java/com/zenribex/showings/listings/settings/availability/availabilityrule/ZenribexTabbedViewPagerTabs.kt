/*
 * Renders one Tab per enum value and marks a tab selected when its Positioned position equals the
 * pager's current page. Tapping a tab starts an animated scroll to that position in the given
 * coroutine scope. Every value must implement both Positioned and ResTitled, or the casts throw.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.zenribex.Body1
import com.zenribex.core.attributes.Positioned
import com.zenribex.core.attributes.ResTitled
import com.zenribex.core.view.AutoSizeSingleLineText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalPagerApi
@Composable
fun ZenribexTabbedViewPagerTabs(enumValues: List<Enum<*>>, pagerState: PagerState, coroutineScope: CoroutineScope) {
    for (enumValue in enumValues) {
        // Selection is derived from pagerState on each recomposition rather than stored, so it
        // follows page changes from taps and swipes alike.
        val selected = pagerState.currentPage == (enumValue as Positioned).position

        Tab(
            selected = selected, onClick = {
                coroutineScope.launch {
                    pagerState.animateScrollToPage((enumValue as Positioned).position)
                }
            }
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Invisible placeholder text that gives the tab its height
                Body1(
                    text = " ",
                    modifier = Modifier
                        .alpha(0f)
                        .padding(16.dp),
                    textAlign = TextAlign.Center,
                )
                // Centered over the placeholder in the Box; the selected tab's title uses the
                // theme's primary colour and all others are black.
                AutoSizeSingleLineText(
                    text = stringResource((enumValue as ResTitled).titleRes),
                    modifier = Modifier.padding(16.dp),
                    color =
                    if (selected) MaterialTheme.colors.primary
                    else Color.Black,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
