package com.zenribex.showings.listings.settings.contacts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenribex.ButtonText
import com.zenribex.shared_res.R

// Label shown inside the advanced notification text button
private val AdvancedNotificationButtonContent: @Composable RowScope.() -> Unit = {
    ButtonText(
        text = stringResource(id = R.string.advanced_notification),
        color = MaterialTheme.colors.secondary
    )
}
