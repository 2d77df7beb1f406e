/*
 * Shows a titled section with one radio row for each ConfirmationType and marks the row equal to
 * selectedConfirmationType. It keeps no selection state of its own: a tap only reports the type
 * through onTypeSelected, so the caller must pass the new value back in.
 */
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
internal fun ShowingConfirmationSection(selectedConfirmationType: ConfirmationType, onTypeSelected: (ConfirmationType) -> Unit, modifier:Modifier = Modifier){
    ZenribexSection(
        title = stringResource(R.string.what_kind_of_showing),
        modifier = modifier,
        content = {
            Column{
                // Rows follow the enum's declaration order.
                ConfirmationType.values().forEach {
                    val selected = it == selectedConfirmationType
                    // Keyed on the callback and the type, so each row keeps the same click lambda
                    // across recompositions until either changes.
                    val onClick = remember(onTypeSelected, it) { {onTypeSelected(it)} }
                    RadioButtonRow(
                        selected = selected,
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
