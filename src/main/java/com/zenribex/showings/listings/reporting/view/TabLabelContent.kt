/*
 * Draws one tab's label, the title resource of an enum value, centred in a box. The text uses the
 * theme's primary colour when the tab is selected and black when it is not.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenribex.Body1
import com.zenribex.core.attributes.ResTitled
import com.zenribex.core.view.AutoSizeSingleLineText

class TabLabelContent(
    private val enumValue: Enum<*>,
    private val isSelected: Boolean
) {

    /**
     * A Box sizes itself to its largest child, so the transparent one-line Body1 with 16dp padding
     * sets the label's minimum size.
     */
    @Composable
    operator fun invoke(tab: ColumnScope) = Box(Modifier, Alignment.Center) {
        // Invisible placeholder text that reserves the label's space.
        Body1(" ", Modifier.alpha(0f).padding(16.dp), textAlign = TextAlign.Center)
        // The cast throws ClassCastException unless the enum value implements ResTitled, so every
        // enum passed in must implement it.
        AutoSizeSingleLineText(
            text = stringResource((enumValue as ResTitled).titleRes),
            modifier = Modifier.padding(16.dp),
            textColor = if (isSelected) MaterialTheme.colors.primary else Color.Black,
            textAlign = TextAlign.Center
        )
    }
}
