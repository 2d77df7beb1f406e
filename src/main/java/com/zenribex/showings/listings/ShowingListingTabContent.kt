/*
 * Renders the listing screen body. When the fragment has an initial tab, it builds a column
 * holding a tab row over a horizontal pager; otherwise it shows the showing report for the
 * fragment's report view model. The pager path remembers three values across recompositions: the
 * sorted tab list, a coroutine scope bound to the composition and a page-index state. It passes
 * them, with the pager state, to the tab row lambda, a page effect and the page content lambda. A
 * launched effect keyed on the initial tab runs before either path, and every group opened on the
 * composer is closed in reverse order, so the nesting must stay balanced when steps are added or
 * moved.
 */
package com.zenribex.showings.listings

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.zenribex.showings.listings.reporting.view.ShowingReportContent

import java.util.EnumSet

import kotlin.coroutines.EmptyCoroutineContext

    /**
     * Screen content: a tabbed pager when the fragment has an initial tab,
     * otherwise the showing report.
     */
    @OptIn(ExperimentalPagerApi::class)
    internal class ShowingListingTabContent(
        private val fragment: ShowingListingFragment,
        private val scrollState: ScrollState,
        private val accessDetailsScrollToPosition: MutableState<Float?>,
    ) : Function2<Composer, Int, Unit> {
        /**
         * Called with the composer and change flags on each composition; the body either skips to
         * the group end or rebuilds the whole subtree, bracketed by trace events.
         */
        override fun invoke(composer: Composer, changed: Int) {
            if (changed and 0xb == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Paired with traceEventEnd at the end of the body; both run only while a trace is
                // being recorded.
                if (isTraceInProgress()) {
                    traceEventStart(
                        2078595796,
                        changed,
                        -1,
                        "com.zenribex.showings.listings.ShowingListingFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ShowingListingFragment.kt:121)"
                    )
                }
                // The effect is keyed on the initial tab, so it is cancelled and relaunched
                // whenever fragment.initialTab gives a different value on a later recomposition,
                // and kept running while it stays equal; it launches in both paths, including when
                // the tab is null.
                val initialTab = fragment.initialTab
                LaunchedEffect(
                    initialTab,
                    ShowingListingInitialTabEffect(
                        fragment,
                        null
                    ),
                    composer,
                    64
                )
                // Read again for the branch choice: the let block runs only for a non-null tab, so
                // pagerContent is null exactly when there is no initial tab, and that null selects
                // the report at the end.
                val initialTab2 = fragment.initialTab
                // Outer group wrapping the optional pager; it is closed after the let block
                // whether or not the block ran, so both branches leave the composer at the same
                // nesting.
                composer.startReplaceableGroup(-940267864)
                val pagerContent = initialTab2?.let { initial ->
                    val onScrollCallback = ShowingListingScrollCallback(fragment)
                    // Tabbed pager: a tab row above a horizontal pager with one page per tab
                    composer.startReplaceableGroup(919631238)
                    sourceInformation(composer, "CC(ZenribexTabbedViewPager)P(1,2,3)")
                    // No size, padding or other modifier is applied to the column.
                    val modifier: Modifier = Modifier
                    composer.startReplaceableGroup(-492369756)
                    sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                    // Remembered once per position in the composition: on first composition the
                    // slot is Empty, so every ShowingListingTab value is collected and ordered by
                    // ShowingListingTabComparator; later recompositions reuse the stored list, so
                    // tab order and count stay fixed for the life of this slot.
                    var rememberedTabs = composer.rememberedValue()
                    if (rememberedTabs === Composer.Empty) {
                        rememberedTabs = EnumSet.allOf(ShowingListingTab::class.java)
                            .sortedWith(ShowingListingTabComparator())
                        composer.updateRememberedValue(rememberedTabs)
                    }
                    composer.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    val tabs = rememberedTabs as List<ShowingListingTab>
                    // The pager starts on the page whose index is the initial tab's position in
                    // the sorted tabs list; the state is remembered, so a later change to the
                    // initial tab does not move the pager.
                    val pagerState = rememberPagerState(initial.position, composer, 0, 0)
                    composer.startReplaceableGroup(773894976)
                    sourceInformation(composer, "C(rememberCoroutineScope)476@19869L144:Effects.kt#9igjgp")
                    composer.startReplaceableGroup(-492369756)
                    sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                    // The scope is stored through its canceller, which Compose cancels when this
                    // slot leaves the composition, so coroutines started from the tab row stop
                    // with the screen; a new scope is created only when the slot is Empty.
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope === Composer.Empty) {
                        val scope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        val canceller = CompositionScopedCoroutineScopeCanceller(scope)
                        composer.updateRememberedValue(canceller)
                        rememberedScope = canceller
                    }
                    composer.endReplaceableGroup()
                    // Read back from the canceller on every composition, so the tab row receives
                    // the same scope instance each time.
                    val coroutineScope = (rememberedScope as CompositionScopedCoroutineScopeCanceller).coroutineScope
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-492369756)
                    sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                    // Page-index state starting at 0, remembered so its value survives
                    // recomposition; it is handed only to the page effect below.
                    var rememberedPage = composer.rememberedValue()
                    if (rememberedPage === Composer.Empty) {
                        rememberedPage = mutableStateOf(0)
                        composer.updateRememberedValue(rememberedPage)
                    }
                    composer.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    val currentPageState = rememberedPage as MutableState<Int>
                    composer.startReplaceableGroup(-483455358)
                    sourceInformation(composer, "C(Column)P(2,3,1)77@3913L61,78@3979L133:Column.kt#2w3rfo")
                    // Children stack top to bottom and align to the start edge, so the tab row
                    // sits above the pager.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    sourceInformation(
                        composer,
                        "C(Layout)P(!1,2)74@2915L7,75@2970L7,76@3029L7,77@3041L460:Layout.kt#80mrfh"
                    )
                    sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
                    // Density, layout direction and view configuration are read from the current
                    // composition locals and set on the column's layout node below, so the column
                    // follows changes to them.
                    val density = composer.consume(LocalDensity)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
                    val layoutDirection = composer.consume(LocalLayoutDirection)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
                    val viewConfiguration = composer.consume(LocalViewConfiguration)
                    sourceInformationMarkerEnd(composer)
                    val constructor = ComposeUiNode.Constructor
                    val materializer = materializerOf(modifier)
                    // Layout nodes can only be emitted through an applier; invalidApplier fails
                    // the composition otherwise.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition the column node is created; on recomposition the
                    // existing node at this position is used instead.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    composer.disableReusing()
                    val updater = Updater<ComposeUiNode>(composer)
                    // Updater.set applies each value to the node when the node is new or the value
                    // differs from the one last set.
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(density, ComposeUiNode.SetDensity)
                    updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
                    updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
                    composer.enableReusing()
                    // Applies the modifier to the node; with the plain Modifier nothing is added.
                    materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    composer.startReplaceableGroup(-1163856341)
                    sourceInformation(composer, "C79@4027L9:Column.kt#2w3rfo")
                    // The tab row selects the pager's current page, so as currentPage changes
                    // after a swipe, the recomposed row highlights the matching tab.
                    val currentPage = pagerState.currentPage
                    val contentColor = MaterialTheme.getColors(composer, MaterialTheme.`$stable`).secondary
                    // Drawn on the theme's surface color with secondary as content color; its tabs
                    // come from a lambda given the ordered tabs, the pager state and the
                    // remembered scope.
                    TabRow(
                        currentPage,
                        null,
                        MaterialTheme.getColors(composer, MaterialTheme.`$stable`).surface,
                        contentColor,
                        null,
                        null,
                        composableLambda(
                            composer,
                            -376473544,
                            true,
                            ShowingListingTabsContent(tabs, pagerState, coroutineScope)
                        ),
                        composer,
                        1572864,
                        50
                    )
                    composer.startReplaceableGroup(1057353892)
                    // Keyed on the pager state, so it is launched once and kept across
                    // recompositions while the same remembered state is passed; it receives the
                    // tabs, the initial tab, a scroll callback built from the fragment and the
                    // page-index state.
                    LaunchedEffect(
                        pagerState,
                        ShowingListingPageEffect(
                            pagerState,
                            tabs,
                            initial,
                            onScrollCallback,
                            currentPageState,
                            null
                        ),
                        composer,
                        64
                    )
                    composer.endReplaceableGroup()
                    val verticalAlignment = Alignment.Top
                    // One top-aligned page per tab, in the remembered order; each page is built
                    // from the tabs list, the fragment, the shared scroll state and the
                    // access-details scroll target, with 0 as the second argument.
                    HorizontalPager(
                        tabs.size,
                        null,
                        pagerState,
                        false,
                        0.0f,
                        null,
                        verticalAlignment,
                        null,
                        null,
                        composableLambda(
                            composer,
                            652209005,
                            true,
                            ShowingListingPageContent(
                                tabs,
                                0,
                                fragment,
                                scrollState,
                                accessDetailsScrollToPosition
                            )
                        ),
                        composer,
                        806879232,
                        442
                    )
                    // Closes, innermost first, the column content groups, the node, the layout
                    // group, the column group and the tabbed pager group; reordering these would
                    // unbalance the composer.
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // The let block yields Unit, so pagerContent is non-null whenever an initial
                    // tab exists.
                    Unit
                }
                composer.endReplaceableGroup()
                // Report path, reached only when there is no initial tab, so the pager and the
                // report never appear together.
                if (pagerContent == null) {
                    ShowingReportContent(fragment.reportViewModel, composer, 8)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
