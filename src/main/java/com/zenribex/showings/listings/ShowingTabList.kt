/*
 * Emits one Material Tab per enum value, in list order. Clicking a tab launches an animated scroll
 * to that tab's page in the given scope.
 */
package com.zenribex.showings.listings

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.zenribex.core.attributes.Positioned

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun <T : Enum<out T>> ShowingTabList(enumValues: List<T>, pagerState: PagerState, coroutineScope: CoroutineScope) {
    val tabList = enumValues
    val scope = coroutineScope
    tabList.forEach {
        // A tab is selected when its Positioned position equals the pager's current page, so
        // values sharing a position would all appear selected.
        val selected = pagerState.currentPage == (it as Positioned).position
        Tab(
            selected = selected,
            onClick = TabSelectAction(scope, pagerState, it),
            content = { ShowingTabContent(it, selected) },
        )
    }
}
