/*
 * Builds a tab row above a horizontal pager, with one tab and one page per constant of the enum
 * `T`, ordered by each constant's `position`. The tabs and pager share one pager state. A tab
 * click animates the pager to that constant's position, and the pager's current page decides which
 * tab is highlighted. An optional listener is fed from a flow of the current page, mapped back to
 * its constant, and early reports of the initial tab are held back.
 */
@file:OptIn(ExperimentalPagerApi::class)

package com.zenribex.core.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.rememberPagerState
import com.zenribex.Body1
import com.zenribex.core.attributes.Positioned
import com.zenribex.core.attributes.ResTitled
import java.util.EnumSet
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * This many reports of the initial tab must pass before the listener is called, when the initial
 * tab sits at position 0.
 */
const val NUM_OF_REQUIRED_INITIAL_PAGE_CALLS_FIRST_POS = 1
/**
 * For any other initial position, two reports of the initial tab must pass first.
 */
const val NUM_OF_REQUIRED_INITIAL_PAGE_CALLS_OTHER_POS = NUM_OF_REQUIRED_INITIAL_PAGE_CALLS_FIRST_POS + 1

@Composable
inline fun <reified T> ZenribexTabbedViewPager(
  initialTab: T,
  modifier: Modifier = Modifier,
  noinline listener: ((T) -> Unit)? = null,
  crossinline contentMapper: @Composable PagerScope.(tab: T) -> Unit
) where T : Enum<T>, T : Positioned, T : ResTitled
{
  // Positions are used directly as pager indices, so they must cover 0 until the number of
  // constants.
  val enumValues = remember { EnumSet.allOf(T::class.java).sortedBy { it.position } }
  val pagerState = rememberPagerState(initialTab.position)
  val scope = rememberCoroutineScope()
  // Survives recomposition and counts how many times the flow has reported the initial tab.
  val numOfInitialPageCallsMade = remember { mutableStateOf(0) }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TabRow(
      selectedTabIndex = pagerState.currentPage,
      backgroundColor = MaterialTheme.colors.surface,
      contentColor = MaterialTheme.colors.secondary
    ) {
      enumValues.forEach { e ->
        val selected = pagerState.currentPage == e.position
        Tab(
          selected = selected,
          onClick = {
            scope.launch {
              pagerState.animateScrollToPage(e.position)
            }
          }
        ) {
          Box(contentAlignment = Alignment.Center) {
            // This text is invisible and has the same padding as the title, so each tab is at
            // least one `Body1` line tall.
            Body1(
              text = " ",
              modifier = Modifier
                .alpha(0f)
                .padding(16.dp),
              textAlign = TextAlign.Center
            )
            AutoSizeSingleLineText(

              text = stringResource(e.titleRes),
              modifier = Modifier.padding(16.dp),
              color = if (selected) {
                MaterialTheme.colors.primary
              } else {
                Color.Black
              },
              textAlign = TextAlign.Center,
            )
          }
        }
      }
    }
    if (listener != null) {
      // Keyed on `pagerState`, so the collector keeps running across recompositions.
      LaunchedEffect(pagerState) {
        // Pages with no matching constant are dropped, and consecutive repeats of a constant are
        // collapsed.
        snapshotFlow { pagerState.currentPage }
          .mapNotNull { pos -> enumValues.find { it.position == pos } }
          .distinctUntilChanged()
          .collect {
            // The listener is held back until the initial tab has been reported often enough
            val requiredInitialCalls: Int = if (initialTab.position == 0) { NUM_OF_REQUIRED_INITIAL_PAGE_CALLS_FIRST_POS } else { NUM_OF_REQUIRED_INITIAL_PAGE_CALLS_OTHER_POS }
            // Initial position 2, pages reported as 2, 3, 2, 4: the count goes 0, 1, 1, 2, so only
            // tab 4 reaches the listener.
            if (numOfInitialPageCallsMade.value >= requiredInitialCalls) {
              listener(it)
            }
            if (it == initialTab) {
              // The count is raised after the check, so the report that meets the threshold is not
              // itself delivered.
              numOfInitialPageCallsMade.value ++
            }
          }
      }
    }
    // The page index maps to the constant with that position; `first` throws if none matches.
    HorizontalPager(
      count = enumValues.size,
      state = pagerState,
      verticalAlignment = Alignment.Top
    ) { index ->
      contentMapper(enumValues.first { it.position == index })
    }
  }
}
