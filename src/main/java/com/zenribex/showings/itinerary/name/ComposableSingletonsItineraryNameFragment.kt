package com.zenribex.showings.itinerary.name

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenribex.ButtonText
import com.zenribex.shared_res.R

// Content of the "add to existing itineraries" text button.
internal val addToExistingItinerariesButtonContent: @Composable RowScope.() -> Unit = {
    ButtonText(
        text = stringResource(id = R.string.add_to_existing_itineraries_button_text)
    )
}
