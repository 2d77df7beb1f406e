/*
 * Renders the showing-length settings card, with a dropdown to choose a ShowingLength and a switch
 * for allowing scheduling overlaps. It keeps no state of its own. Both controls read their values
 * from ShowingLengthState and only report user changes through the two callbacks. The caller must
 * therefore pass back an updated state before the selection or switch visibly changes.
 */
package com.zenribex.showings.listings.settings

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenribex.common.ZenribexExposedDropDownRow
import com.zenribex.common.ZenribexSection
import com.zenribex.common.ZenribexSwitchRow
import com.zenribex.shared_res.R
import com.zenribex.showings.listings.settings.models.ShowingLength

@ExperimentalAnimationApi
@Composable
fun ShowingLengthSection(
  state: ShowingLengthState,
  onShowingLengthSelected: (ShowingLength) -> Unit,
  onAllowOverlapChecked: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
) {
  ZenribexSection(
    title = stringResource(R.string.showing_length),
    modifier = modifier
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The options are every ShowingLength constant in declaration order, each labelled by
      // resolving its descriptionRes string. Choosing one forwards that constant unchanged to
      // onShowingLengthSelected.
      ZenribexExposedDropDownRow(
        title = stringResource(R.string.length),
        selectedOption = state.length,
        options = ShowingLength.values().toList(),
        onOptionSelected = onShowingLengthSelected,
        modifier = Modifier
          .padding(start = 4.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
          .height(55.dp),
        optionStringMapper = { stringResource(it.descriptionRes) },
        selectedOptionFontSize = 14.sp,
        contentWeight = 0.6f,
      ) { }
      // The switch mirrors shouldAllowOverlap and hands the new checked value straight to
      // onAllowOverlapChecked.
      ZenribexSwitchRow(
        checked = state.shouldAllowOverlap,
        onCheckedChange = onAllowOverlapChecked,
        modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
      ) {
        Text(
          text = stringResource(R.string.allow_scheduling_overlaps),
          modifier = Modifier.weight(1f))
      }
    }
  }
}
