/*
 * Shows the cancel-reason caption as 15sp black text from shared resources, declared on BoxScope
 * so it can be called only inside a Box content block.
 */
package com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zenribex.shared_res.R

@Composable
fun BoxScope.CancelReasonLabel() {
    Text(
        text = stringResource(id = R.string.cancel_reason),
        color = colorResource(id = R.color.Black),
        fontSize = 15.sp
    )
}
