/*
 * Shows one neighborhood's details in Compose inside the app theme. The screen collects the view
 * model's state into a lazy list, and NeighborhoodScreenContent supplies the list items. The
 * school section draws its list with a classic Android view: SchoolViewFactory creates it and
 * SchoolViewBinder fills it. A toggle under that view sends LoadMoreSchools to the same view model
 * whose state the screen collects. Callers start the activity through getIntent, which attaches
 * the area item under NEIGHBORHOOD_AREA.
 */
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
    /**
     * Scoped to this activity by viewModels(), so the toggle in SchoolViewSection and the state
     * collected in NeighborhoodScreen use the same instance.
     */
    internal val viewModel: NeighborhoodViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the up arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home.
        setDisplayHomeAsUpEnabled(true)
        setContent {
            AppTheme {
                // NeighborhoodContent(this) returns a composable function, and the trailing call
                // invokes it inside the theme.
                NeighborhoodContent(this)()
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow is handled here, by closing the activity; any other item goes to the
        // superclass.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @Composable
    internal fun NeighborhoodScreen(model: NeighborhoodViewModel, listState: LazyListState) {
        // collectAsState recomposes the list whenever model.state emits a new value.
        val state = model.state.collectAsState()
        LazyColumn(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.onPrimary),
            state = listState,
            content = NeighborhoodScreenContent(state, model, this, model.take)
        )
    }

    @Composable
    internal fun NeighborhoodEmptyState(state: NeighborhoodViewModel.State) = Box(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .background(colorResource(R.color.sref_card_notice_bkg_color), RoundedCornerShape(4.dp))
            .padding(10.dp),
        contentAlignment = Alignment.Center
    ) {
        // The message puts the neighborhood name from the state into the shared empty-state
        // string.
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
    internal fun SchoolViewSection(list: List<HsSchoolItem>, state: NeighborhoodViewModel.State) {
        Column(modifier = Modifier) {
            SectionHeader(

                "${stringResource(id = com.zenribex.shared_res.R.string.nearby_school)} ${state.neighborHoodName}"
            )


            // AndroidView calls the factory once to create the view, and calls the binder on
            // creation and again on each recomposition with the current list.
            AndroidView(
                factory = SchoolViewFactory,
                update = SchoolViewBinder(list, this@NeighborhoodActivity)
            )
            // The toggle appears only when the list holds five or more schools; with four schools
            // no button is shown.
            if (list.size >= 5) {
                // The click goes to the activity's viewModel, and state.viewMoreSchools chooses
                // the button label.
                ViewMoreContent(viewMoreClicked = {
                    viewModel.performAction(NeighborhoodViewModel.Action.LoadMoreSchools)

                }, state.viewMoreSchools)
            }
        }

    }

    @Composable
    internal fun ViewMoreContent(viewMoreClicked: () -> Unit, isViewMore: Boolean = true) {

        Box(
            modifier = Modifier.background(Color.White).fillMaxWidth().padding(vertical = 8.dp),
            contentAlignment = Alignment.Center

        ) {

            ButtonText(
                text = stringResource(id = if (isViewMore) R.string.view_more_schools else R.string.view_less),
                color = MaterialTheme.colors.secondary,
                modifier = Modifier.viewMoreClickable {
                    viewMoreClicked()
                },
            )

        }

    }

    companion object {


        /**
         * getIntent stores the area item under this key, so any code that reads the item must use
         * the same key.
         */
        const val NEIGHBORHOOD_AREA = "neighborhood_area"

        @JvmStatic
        fun getIntent(context: Context, areaDetail: HSAreaItem): Intent =
            Intent(
                context,
                NeighborhoodActivity::class.java
            ).putExtra(NEIGHBORHOOD_AREA, areaDetail)

    }
}
