package com.zenribex.school.ui.components.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenribex.Body1
import com.zenribex.shared_res.R

// Disclaimer row shown as a list item on the school screen.
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Body1(
        text = stringResource(R.string.schools_disclaimer),
        modifier = Modifier
            .padding(bottom = DefaultPadding)
            .padding(horizontal = DefaultPadding))
}
