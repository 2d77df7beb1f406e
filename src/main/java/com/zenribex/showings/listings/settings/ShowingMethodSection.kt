package com.zenribex.showings.listings.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenribex.RadioButtonRow
import com.zenribex.common.ZenribexSection
import com.zenribex.core.view.AutoSizeSingleLineText
import com.zenribex.shared_res.R

@Composable
internal fun ShowingMethodSection(selectedMethod: ShowingMethod, onMethodChange: (ShowingMethod) -> Unit, modifier: Modifier = Modifier) {
    ZenribexSection(
        title = stringResource(R.string.showing_method),
        modifier = modifier,
        content = {
            Column {
                ShowingMethod.values().forEach {
                    val onClick = remember(onMethodChange, it) { { onMethodChange(it) } }
                    RadioButtonRow(
                        selected = it == selectedMethod,
                        onClick = onClick,
                        modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                        content = {
                            AutoSizeSingleLineText(
                                text = stringResource(it.descriptionRes),
                                modifier = Modifier.weight(1f)
                            )
                        }
                    )
                }
            }
        }
    )
}
