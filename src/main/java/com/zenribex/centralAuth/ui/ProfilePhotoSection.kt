/*
 * Draws a circular 200dp profile picture with a small clickable circular icon laid over its
 * bottom-end corner. The picture comes from the given bitmap when there is one, otherwise from the
 * URL, otherwise from a shared default drawable. The caller supplies the icon as a drawable
 * resource id and gets its taps through onClick.
 */
package com.zenribex.centralAuth.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

private val defaultPadding = 8.dp
private val userImageSize = 200.dp
private val imageIconSize = 30.dp
private val iconPadding = 20.dp

@Composable
fun ProfilePhotoSection(
            imageUrl: String?,
            onClick: () -> Unit,
            imageIcon: Int,
            imageBitmap: Bitmap? = null)
{
    //profile image
    val currentPainter = if(imageUrl != null) {
        // Coil loads the URL in the background, and the painter is remembered across
        // recompositions.
        rememberAsyncImagePainter(
            model = imageUrl,
        )
    } else {
        painterResource(com.zenribex.shared_res.R.drawable.image_default)
    }

    Box(modifier = Modifier.padding(defaultPadding)) {
        // A bitmap takes precedence over the URL: if both are given, the bitmap is shown.
        if (imageBitmap == null) {
            //profile image
            Image(
                painter = currentPainter,
                contentDescription = stringResource(id = com.zenribex.shared_res.R.string.cd_contact_profile_picture),
                modifier = Modifier
                    .size(userImageSize)
                    .clip(CircleShape)
            )
        } else {
            // FillBounds stretches the bitmap to exactly 200 by 200 dp whatever its aspect ratio,
            // so a 400x300 bitmap is scaled unevenly before being clipped to a circle.
            Image(
                bitmap = imageBitmap.asImageBitmap(),
                contentDescription = stringResource(id = com.zenribex.shared_res.R.string.cd_contact_profile_picture),
                modifier = Modifier
                    .size(userImageSize)
                    .clip(CircleShape),
                contentScale = ContentScale.FillBounds
            )
        }

        // Aligned to the bottom-end corner of the Box, the 20dp padding places the 30dp icon
        // inside the picture's edge.
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(iconPadding)
        ) {
            Image(
                painter = painterResource(id = imageIcon),
                contentDescription = "",
                modifier = Modifier
                    .size(imageIconSize)
                    .clip(CircleShape)
                    .clickable {
                        // Only the icon reacts to taps; the picture itself has no click handler.
                        onClick()
                    }
            )
        }
    }
}
