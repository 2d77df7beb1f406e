/*
 * Maps the shared ImageSize onto MediaSize under two naming schemes, CoStar pixel sizes and
 * Zenribex named tiers. JvmName exposes both functions to Java as the class HsMediaSize.
 */
@file:JvmName("HsMediaSize")

package com.zenribex.snap.api.model

import com.zenribex.core.api.ImageSize

internal fun ImageSize.toCoStarMediaSize(): MediaSize = when (this) {
    ImageSize.SMALL -> MediaSize.h110w215
    ImageSize.MEDIUM -> MediaSize.hVariablew325
    ImageSize.MEDIUM_LONG -> MediaSize.h206w337
    // Three sizes collapse into one here, so the mapping cannot be reversed. NULL gives Unknown in
    // both functions.
    ImageSize.LARGE, ImageSize.ORIGINAL, ImageSize.LARGE_BRAND -> MediaSize.h2048w2048
    ImageSize.NULL -> MediaSize.Unknown
}

internal fun ImageSize.toZenribexMediaSize(): MediaSize = when (this) {
    ImageSize.SMALL -> MediaSize.Mini
    ImageSize.MEDIUM, ImageSize.MEDIUM_LONG -> MediaSize.Listing
    ImageSize.LARGE, ImageSize.LARGE_BRAND -> MediaSize.Large
    ImageSize.ORIGINAL -> MediaSize.Original
    ImageSize.NULL -> MediaSize.Unknown
}
