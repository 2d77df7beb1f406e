/*
 * Shows a user avatar inside CircleContent, choosing a remote image, the user's initials on the
 * theme's primary color, or a bundled placeholder. The three public overloads feed into each
 * other. The delegate overload maps UserIconSize to ImageSize for the URL and makes a tap open the
 * profile screen. The UserIconSize overload resolves the dimension and font size. The Dp overload
 * picks and lays out the content. Any tap handler is attached to whichever child is drawn, not to
 * the outer container.
 */
package com.zenribex.common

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import coil.compose.rememberAsyncImagePainter
import com.zenribex.Body1
import com.zenribex.R
import com.zenribex.core.api.ImageSize
import com.zenribex.user.activity.ActivityUserProfile
import com.zenribex.user.api.model.HsUserItemDelegate

@Composable
fun UserIcon(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    initials: String,
    iconSize: UserIconSize = UserIconSize.Medium,
    onClick: (() -> Unit)? = null
) {
    // circleSize is a dimension resource id and is resolved to Dp here, while fontSize is passed
    // through unchanged.
    UserIcon(
        modifier = modifier,
        imageUrl = imageUrl,
        initials = initials,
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
    onClick: (() -> Unit)? = null
) {
    // Width and height both use size, so the area is square; a size of 40.dp gives a 40×40 box.
    CircleContent(
        modifier = modifier
            .width(size)
            .height(size)
    ) {
        // A non-null URL always wins, even if it is blank or fails to load; initials are only
        // considered when imageUrl is null.
        if (imageUrl != null) {
            Image(
                painter = rememberAsyncImagePainter(imageUrl),
                contentDescription = stringResource(R.string.user_icon_content_description),
                modifier = Modifier.matchParentSize().run {
                    if (onClick != null) {
                        clickable { onClick() }
                    } else {
                        this
                    }
                },
                contentScale = ContentScale.Crop,
            )
        } else if (initials.isNotBlank()) {
            // Initials that are only whitespace count as blank and fall through to the
            // placeholder.
            UserIconInitials(initials, fontSize, onClick)
        } else {
            // FillBounds stretches the placeholder to the box, whereas remote images use Crop and
            // keep their aspect ratio.
            Image(
                painter = rememberAsyncImagePainter(R.drawable.avatar_placeholder_large),
                contentDescription = stringResource(R.string.user_icon_content_description),
                modifier = Modifier.matchParentSize().run {
                    if (onClick != null) {
                        clickable { onClick() }
                    } else {
                        this
                    }
                },
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

@Composable
fun UserIcon(userDelegate: HsUserItemDelegate, iconSize: UserIconSize = UserIconSize.Medium) {
    val context = LocalContext.current
    // The when is exhaustive, so adding a UserIconSize value requires a matching ImageSize branch
    // here.
    val imageSize = when (iconSize) {
        UserIconSize.Small -> ImageSize.SMALL
        UserIconSize.Medium -> ImageSize.MEDIUM
        UserIconSize.Large -> ImageSize.LARGE
    }
    // The context captured during composition is reused by the lambda, which starts the profile
    // activity for userID on each tap.
    UserIcon(
        imageUrl = userDelegate.getImageUrl(imageSize),
        initials = userDelegate.initials,
        iconSize = iconSize,
        onClick = {
            context.startActivity(ActivityUserProfile.getIntent(context, userDelegate.userID))
        }
    )
}

@Composable
private fun UserIconInitials(
    initials: String,
    fontSize: TextUnit,
    onClick: (() -> Unit)? = null
) {
    // The Box fills its parent; the text is centered by its own align modifier, so TopStart has no
    // effect on it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colors.primary)
            .run {
                if (onClick != null) {
                    clickable { onClick() }
                } else {
                    this
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        Body1(
            initials,
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colors.onPrimary,
            fontSize = fontSize
        )
    }
}

@Preview
@Composable
private fun UserIconPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // imageUrl is null and the initials are not blank, so the preview renders the initials
        // branch.
        UserIcon(
            modifier = Modifier.align(Alignment.Center),
            imageUrl = null,
            initials = "LM",
            iconSize = UserIconSize.Large
        )
    }
}
