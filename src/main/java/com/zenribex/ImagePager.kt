/*
 * Shows a horizontally swipeable row of remote images with a shimmer placeholder per page and, for
 * three or more images, a page indicator. ImagePager keeps the pager state and a map from page
 * index to measured aspect ratio. Each PagerItemSection loads one URL and reports a successful
 * load through its callback, which writes that page's clamped ratio into the map. From the map,
 * ImagePager derives the container's aspect ratio, animates it, and chooses each page's content
 * scale and placeholder visibility.
 */
@file:OptIn(ExperimentalPagerApi::class)

package com.zenribex

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Insets that keep the indicator away from the container's bottom and side edges.
 */
private val DefaultVerticalPadding = 10.dp
private val DefaultHorizontalPadding = 15.dp

@Composable
fun ImagePager(
    imageList: List<String>,
    aspectRatio: Float,
    modifier: Modifier = Modifier,
    minimumVerticalAspectRatio: Float? = null,
    fallbackImageId: Int? = null,
) {
    val itemCount = imageList.size
    val state = rememberPagerState()
    // Remembered without a key, so the mode is fixed by the first composition; a later change of
    // minimumVerticalAspectRatio between null and non-null does not switch it.
    val isVerticalAspectRatioEnabled = remember { minimumVerticalAspectRatio != null }

    // Entries are only added, never removed, and survive a changed imageList because the remember
    // has no key; being state, each write recomposes the pager.
    val loadedImageAspectRatios = remember { mutableStateMapOf<Int, Float>() }
    // The narrowest loaded ratio wins, and only in vertical mode when it is at most 1; e.g.
    // aspectRatio 1.5 with loaded ratios 0.8 and 1.2 gives 0.8, while an empty map gives 1.5.
    val currentImageAspectRatio = loadedImageAspectRatios.values.minOrNull()?.let {
        if (isVerticalAspectRatioEnabled && it <= 1f) it else null
    } ?: aspectRatio

    // Eases the container between ratios over 100 ms instead of jumping when a new image finishes
    // loading.
    val animateImageAspectRatio by animateFloatAsState(
        targetValue = currentImageAspectRatio,
        animationSpec = tween(
            durationMillis = 100,
            easing = FastOutSlowInEasing,
        )
    )

    // The animated ratio is applied first, and the caller's modifier is chained after it.
    Box(
        modifier = Modifier
            .aspectRatio(animateImageAspectRatio)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weight gives the pager the Column's remaining height inside the ratio-sized Box.
            HorizontalPager(
                count = itemCount,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                state = state,
                reverseLayout = false,
                itemSpacing = 0.dp,
            ) { index ->
                val currentItemImage = imageList[index]
                PagerItemSection(
                    imageUrl = currentItemImage,
                    contentScale = if (isVerticalAspectRatioEnabled && loadedImageAspectRatios[index] != null) {
                        // A page fits by height only once its own ratio is known in vertical mode;
                        // unloaded pages, and every page in the other mode, are cropped.
                        ContentScale.FillHeight
                    } else ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth(),
                    placeHolderVisibility = loadedImageAspectRatios[index] == null,
                    fallbackImageId = fallbackImageId,
                    onImageLoaded = { image ->
                        imageList.indexOf(image.result.request.data)
                            .takeIf { it != -1 }
                            ?.let {
                                // The page is found by matching the request data against
                                // imageList, so a duplicated URL records its ratio at the first
                                // copy's index, and an unmatched one is ignored.
                                val intrinsicAspectRatio =
                                    image.result.drawable.intrinsicWidth.toFloat() / image.result.drawable.intrinsicHeight
                                // With a 400×800 image, a minimum of 0.6 and aspectRatio 1.5, the
                                // raw 0.5 is stored as 0.6; coerceIn throws if the minimum exceeds
                                // aspectRatio.
                                loadedImageAspectRatios[it] =
                                    intrinsicAspectRatio.coerceIn(
                                        minimumVerticalAspectRatio ?: 0f,
                                        aspectRatio
                                    )
                            }
                    }
                )
            }
        }
        // One or two images get no indicator.
        if (itemCount > 2) {
            Indicator(
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .padding(
                        horizontal = DefaultHorizontalPadding,
                        vertical = DefaultVerticalPadding,
                    ),
                pagerState = state,
                activeColor = MaterialTheme.colors.secondary,
                inactiveColor = MaterialTheme.colors.onPrimary,
            )
        }
    }
}

/**
 * Loads a single URL and hands successful loads to onImageLoaded; fallbackImageId supplies the
 * error painter.
 */
@Composable
private fun PagerItemSection(
    imageUrl: String,
    contentScale: ContentScale,
    modifier: Modifier = Modifier,
    placeHolderVisibility: Boolean,
    fallbackImageId: Int? = null,
    onImageLoaded: ((AsyncImagePainter.State.Success) -> Unit)? = null
) {
    // Keyed on the URL, so a page slot reused for another image starts with no failure recorded.
    var loadFailed by remember(imageUrl) { mutableStateOf(false) }
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier
            .fillMaxSize()
            .placeholder(
                visible = placeHolderVisibility && !loadFailed,
                highlight = PlaceholderHighlight.shimmer(),
            ),
        error = fallbackImageId?.let { painterResource(id = it) },
        fallback = fallbackImageId?.let { painterResource(id = it) },
        onSuccess = onImageLoaded,
        onError = remember(modifier) {
            {
                // Marks the failure so the shimmer is hidden and the error painter, if any, is
                // shown instead.
                loadFailed = true
            }
        },
        contentScale = contentScale,
    )
}
