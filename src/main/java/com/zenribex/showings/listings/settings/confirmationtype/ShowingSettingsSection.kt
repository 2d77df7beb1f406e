/*
 * Renders a booking-strategy picker: a tab row with one tab per BookingStrategy, then a looping
 * Lottie animation, a title and a description for the strategy held in the section view model's
 * state. Tab clicks are sent to the section view model as BookingStrategySelected actions. The
 * screen redraws from whatever strategy that state then emits. The "Additional settings" button
 * instead notifies the separate main settings view model. A progress spinner is drawn over the
 * content while the state reports loading.
 */
package com.zenribex.showings.listings.settings.confirmationtype

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenribex.CallOut
import com.zenribex.Caption
import com.zenribex.Caption2
import com.zenribex.showings.listings.settings.ShowingsSettings
import com.zenribex.showings.listings.settings.ShowingsSettingsViewModel
import com.zenribex.showings.listings.settings.models.BookingStrategy

@Composable
fun ShowingSettingsSection(
    mainViewModel: ShowingsSettingsViewModel,
    viewModel: ShowingsSettingsSectionViewModel
) {
    // Destructuring takes the strategy first and the loading flag second, so the state type must
    // expose its components in that order.
    val (strategy, isLoading) = viewModel.state.collectAsState().value
    // The asset is keyed by the current strategy's lottieName, so switching tabs loads a different
    // animation. The composition's value stays null until loading finishes, so nothing is drawn at
    // first.
    val animation = rememberLottieComposition(
        LottieCompositionSpec.Asset(
            strategy.lottieName
        )
    )
    // values() builds a new array on every call. Remembering it keeps one array across
    // recompositions, and tab order follows the enum's declaration order.
    val strategys = remember { BookingStrategy.values() }

    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        TabRow(
            selectedTabIndex = strategys.indexOf(strategy),
            backgroundColor = Color.White,
            contentColor = MaterialTheme.colors.secondary
        ) {
            // Clicking a tab changes nothing locally. The highlight moves only after the view
            // model emits a state with the new strategy.
            strategys.forEachIndexed { _, confirmationType ->
                Tab(
                    selected = strategy == confirmationType,
                    onClick = {
                        viewModel.onAction(
                            ShowingSettingsAction.BookingStrategySelected(
                                confirmationType
                            )
                        )
                    },
                    selectedContentColor = MaterialTheme.colors.primary,
                    unselectedContentColor = Color.Black,
                    text = {
                        Caption2(
                            text = confirmationType.tabName
                        )
                    }
                )
            }
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // fillMaxSize(0.5f) followed by aspectRatio(1f) gives a square limited to half the
                // available space.
                LottieAnimation(
                    composition = animation.value,
                    modifier = Modifier
                        .fillMaxSize(0.5f)
                        .aspectRatio(1f)
                        .padding(top = 8.dp),
                    iterations = LottieConstants.IterateForever
                )
                CallOut(
                    text = strategy.title.toString(),
                    modifier = Modifier.padding(
                        start = 38.dp,
                        top = 16.dp,
                        end = 38.dp,
                        bottom = 8.dp
                    ),
                    textAlign = TextAlign.Center
                )
                Caption(
                    text = strategy.description.toString(),
                    modifier = Modifier.padding(
                        start = 38.dp,
                        top = 8.dp,
                        end = 38.dp,
                        bottom = 16.dp
                    ),
                    textAlign = TextAlign.Center
                )
                // This action goes to mainViewModel, not to the section view model that handles
                // the tabs.
                TextButton(onClick = {
                    mainViewModel.performAction(ShowingsSettings.Action.ClickAdditionalShowingSettings)
                }) {
                    Caption2(
                        text = "Additional settings"
                    )
                }
            }
            // The spinner is declared after the Column inside the Box, so it is drawn on top,
            // centered. Nothing here disables the tabs or the button while loading.
            if(isLoading) {
                CircularProgressIndicator()
            }
        }
    }

}
