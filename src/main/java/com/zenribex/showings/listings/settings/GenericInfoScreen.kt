/*
 * Renders one info page inside AppTheme: a video player stacked above a titled section of body
 * text, both aligned to the top start of a column.
 */
package com.zenribex.showings.listings.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import com.zenribex.common.ZenribexSection
import com.zenribex.core.view.VideoPlayer
import com.zenribex.theme.AppTheme

@Composable
fun GenericInfoScreen(videoUrl: String, title: String, description: String) =
    AppTheme {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The trailing lambda is empty, so nothing is supplied to the player through it.
            VideoPlayer(videoUrl) {}
            // fillMaxSize lets the section take the space left below the player.
            ZenribexSection(title, modifier = Modifier.fillMaxSize()) {
                // Text color is fixed to black rather than taken from the theme.
                Text(description, style = TextStyle(color = Color.Black, lineHeight = 20.sp))
            }
        }


    }
