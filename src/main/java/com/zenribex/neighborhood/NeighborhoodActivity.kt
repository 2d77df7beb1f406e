package com.zenribex.neighborhood

import com.zenribex.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.zenribex.ButtonText
import com.zenribex.Caption
import com.zenribex.SectionHeader
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NeighborhoodActivity : Hilt_NeighborhoodActivity() {
    private val viewModel: NeighborhoodViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDisplayHomeAsUpEnabled(true)
        setContent {
            AppTheme {
                NeighborhoodScreen(viewModel)
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @Composable
    private fun NeighborhoodScreen(model: NeighborhoodViewModel) {
        val state = model.state.collectAsState()
        val context = LocalContext.current
        val listState = LazyListState()
        LaunchedEffect(model) {
            model.events.collect { event ->
                when (event) {
                    is NeighborhoodViewModel.Event.ScrollToPosition -> {
                    }
                }
            }
        }

        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.onPrimary)) {

            LazyColumn(modifier = Modifier.weight(1f), state = listState) {

                if (state.value.showLoader) {
                    item {
                        HSLoaderDefault(
                            250.dp,
                            modifier = Modifier
                        )
                    }
                } else {
                    when {
                        state.value.error -> {
                            item { NeighborhoodEmptyState(state.value) }
                            item {
                                GenericRetryComponent(
                                    onRetry = {
                                        model.performAction(NeighborhoodViewModel.Action.RetryClick)
                                    }
                                )
                            }
                        }

                        state.value.neighborhoodSales.isEmpty() -> {
                            item { NeighborhoodEmptyState(state.value) }
                        }

                        else -> {
                            item(
                                key = R.string.title_schools, contentType = Content.SCHOOL)
                            {

                                    SchoolViewSection(state.value.hsSchoolItems, state.value)

                                Spacing(8.dp)
                            }

                            item(
                                key = R.string.neighborhood_sale_title, contentType = Content.SALE)

                            {
                                if (isFallbackEnabled() && state.value.isRadius) {
                                    Spacing(8.dp)
                                    GenericEmptySubTitleComponent(
                                        state.value.errorMessage,
                                        stringResource(R.string.title_what_sold)
                                    )
                                } else {
                                    Spacing(8.dp)
                                    GenericTitleComponent(stringResource(R.string.title_what_sold))
                                }


                                Spacing(8.dp)
                            }



                            items(
                                state.value.neighborhoodSales,
                                key = { key -> key.mlsId }
                            ) {
                                SaleCardRecyclerView(it)
                                Spacing(2.dp)
                            }

                            item(
                                key = R.string.title_ask, contentType = Content.ASK)
                            {
                                ConnectAngentCard()
                            }

                            item(
                                key = R.string.neighbor_statistics, contentType = Content.CONTENT)

                            {
                                NeighborHoodInfoComponent(
                                    stringResource(
                                        id = R.string.neighbor_statistics
                                    ), value =
                                    listOf(
                                        PopularCriticalInfo(
                                            icon = R.drawable.ic_home_calendar,
                                            value = state.value.medianBuiltYear.text,
                                            iconDescription = stringResource(R.string.cd_neighbor_built),
                                            textHeader = stringResource(R.string.median_built)
                                        ),
                                        PopularCriticalInfo(
                                            icon = R.drawable.ic_sale_carousel_calendar,
                                            value = state.value.onMarket.text,
                                            iconDescription = stringResource(R.string.cd_on_market),
                                            textHeader = stringResource(R.string.number_of_on_market)
                                        ),
                                        PopularCriticalInfo(
                                            icon = R.drawable.ic_time,
                                            value = state.value.sold.text,
                                            iconDescription = stringResource(R.string.cd_sold),
                                            textHeader = stringResource(R.string.number_of_sold_title)
                                        )
                                    )
                                )
                            }

                            item(
                                key = R.drawable.neighborhood_growth, contentType = Content.IMAGE) {
                                Box(
                                    modifier = Modifier.fillMaxWidth().background(HexToColor("#F3F3F3"))
                                        .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)

                                ) {
                                    Image(
                                        painter = painterResource(
                                            id =
                                            when {

                                                BuildConfig.VARIANT == EK -> R.drawable.lend_neighborhood_growth

                                                else -> R.drawable.neighborhood_growth
                                            }

                                        ),
                                        contentDescription = stringResource(
                                            id = com.zenribex.shared_res.R.string.cd_neighborhood_growth
                                        ),

                                        modifier = Modifier.heightIn(min = 250.dp),
                                        contentScale = ContentScale.FillWidth
                                    )
                                }
                            }


                            item(
                                key = R.string.view_more_desc,contentType = Content.TITLE
                            ) {
                                ViewMoreContent(viewMoreClicked = {

                                    val uri =
                                        queryAddress(
                                            state?.value?.neighborHoodCity, state?.value?.neighborHoodState
                                        )
                                    uri.openURL(this@NeighborhoodActivity)
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun NeighborhoodEmptyState(state: NeighborhoodViewModel.State) = Box(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .background(colorResource(R.color.sref_card_notice_bkg_color), RoundedCornerShape(4.dp))
            .padding(10.dp),
        contentAlignment = Alignment.Center
    ) {
        Caption(
            stringResource(
                com.zenribex.shared_res.R.string.empty_state_description,
                state.neighborHoodName
            ), modifier = Modifier.align(
                Alignment.Center
            ), textAlign =
            TextAlign.Center
        )
    }

    @Composable
    private fun SchoolViewSection(list: List<HsSchoolItem>, state: NeighborhoodViewModel.State) {
        Column(modifier = Modifier) {
            SectionHeader(

                "${stringResource(id = com.zenribex.shared_res.R.string.nearby_school)} ${state.neighborHoodName}"
            )


            AndroidView(
                factory = schoolViewFactory,
                update = schoolViewUpdate(list, this@NeighborhoodActivity)
            )
            if (list.size >= 5) {
                ViewMoreContent(viewMoreClicked = {
                    viewModel.performAction(NeighborhoodViewModel.Action.LoadMoreSchools)

                }, state.viewMoreSchools)
            }
        }

    }

    @Composable
    private fun ViewMoreContent(viewMoreClicked: () -> Unit, isViewMore: Boolean = true) {

        Box(
            modifier = Modifier.background(Color.White).fillMaxWidth().padding(vertical = 8.dp),
            contentAlignment = Alignment.Center

        ) {

            ButtonText(
                text = stringResource(id = if (isViewMore) R.string.view_more_schools else R.string.view_less),
                color = MaterialTheme.colors.secondary,
                modifier = Modifier.clickableNoRipple {
                    viewMoreClicked()
                },
            )

        }

    }

    companion object {


        const val NEIGHBORHOOD_AREA = "neighborhood_area"

        @JvmStatic
        fun getIntent(context: Context, areaDetail: HSAreaItem): Intent =
            Intent(
                context,
                NeighborhoodActivity::class.java
            ).putExtra(NEIGHBORHOOD_AREA, areaDetail)

    }
}
