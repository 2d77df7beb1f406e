/*
 * Draws a circular user avatar. The size-preset overload passes the name through initials(),
 * substitutes "?" when it is null, and resolves the circle diameter from a dimension resource
 * before delegating to the explicit-size overload. That overload sizes a CircleContent square and
 * fills it with one of three contents: the image loaded from the URL, a primary-coloured box
 * showing the initials, or a bundled default photo. In each case the click handler is attached
 * only when one is supplied.
 */
package com.zenribex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import coil.compose.rememberAsyncImagePainter
import com.zenribex.common.CircleContent
import com.zenribex.shared_res.R
import helper.initials

@Composable
fun UserIcon(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    initials: String?,
    iconSize: UserIconSize = UserIconSize.Medium,
    onClick: (() -> Unit)? = null,
) {
    // A null initials argument becomes "?", which is never blank, so with a null imageUrl this
    // path shows "?" rather than the default photo.
    UserIcon(
        modifier = modifier,
        imageUrl = imageUrl,
        initials = initials?.initials() ?: "?",
        size = dimensionResource(iconSize.circleSize),
        fontSize = iconSize.fontSize,
        onClick = onClick
    )
}

@Composable
fun UserIcon(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    initials: String,
    size: Dp,
    fontSize: TextUnit,
    onClick: (() -> Unit)? = null,
) {
    CircleContent(
        modifier = modifier
            .width(size)
            .height(size),
    ) {
        // Any non-null URL, even an empty one, takes this branch, and the initials are then
        // ignored.
        if (imageUrl != null) {
            Image(
                painter = rememberAsyncImagePainter(imageUrl),
                contentDescription = stringResource(R.string.cd_user_icon),
                modifier = Modifier
                    .matchParentSize()
                    .run {
                        // A null onClick leaves the modifier unchanged, so the image gets no click
                        // handling at all.
                        if (onClick != null) {
                            this.clickable { onClick() }
                        } else {
                            this
                        }
                    },
                contentScale = ContentScale.Crop,
            )
        } else if (initials.isNotBlank()) {
            UserIconInitials(
                initials = initials,
                fontSize = fontSize,
                onClick = onClick
            )
        } else {
            // This is reached only when imageUrl is null and initials is blank, for example "" or
            // "  " passed to the explicit-size overload. FillBounds stretches the bundled photo to
            // the circle instead of cropping it.
            Image(
                painter = rememberAsyncImagePainter(R.drawable.default_profile_photo),
                contentDescription = stringResource(R.string.cd_user_icon),
                modifier = Modifier
                    .matchParentSize()
                    .run {
                        if (onClick != null) {
                            this.clickable { onClick() }
                        } else {
                            this
                        }
                    },
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}

/**
 * Fills the whole parent with the theme's primary colour and centres the text in onPrimary. Clicks
 * are wired the same way as in the image branches.
 */
@Composable
private fun UserIconInitials(
    initials: String,
    fontSize: TextUnit,
    onClick: (() -> Unit)? = null,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colors.primary)
            .run {
                if (onClick != null) {
                    this.clickable { onClick() }
                } else {
                    this
                }
            }
    ) {
        Body1(
            text = initials,
            fontSize = fontSize,
            color = MaterialTheme.colors.onPrimary,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * With a null URL and "LM" as initials, the preview exercises the initials branch at the Large
 * preset.
 */
@Preview
@Composable
private fun UserIconPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        UserIcon(
            imageUrl = null,
            initials = "LM",
            iconSize = UserIconSize.Large,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
