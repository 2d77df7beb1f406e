package com.zenribex.ads.gmb.management.posts.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenribex.SubHeadline
import com.zenribex.shared_res.R

// Header item shown at the top of the post settings list
internal val postSettingsHeader: @Composable LazyItemScope.() -> Unit = {

    SubHeadline(
        text = stringResource(id = R.string.select_all_types_of_posts_to_auto_generate),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(top = 8.dp),
        color = Color.Black,
        textAlign = TextAlign.Center
    )
}
