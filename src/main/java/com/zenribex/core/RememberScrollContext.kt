/*
 * Turns a LazyListState into a ScrollContext of first-item and last-item visibility, held in
 * derivedStateOf so readers see a new value only when a flag changes.
 */
package com.zenribex.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/**
 * With no visible items this compares null with totalItemsCount - 1, so it returns false.
 */
fun LazyListState.isLastItemVisible(): Boolean =
    layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
fun LazyListState.isFirstItemVisible(): Boolean =
    firstVisibleItemIndex == 0
@Composable fun rememberScrollContext(listState: LazyListState) =
    remember{ derivedStateOf { ScrollContext(
        listState.isFirstItemVisible(),
        listState.isLastItemVisible()) } }.value
