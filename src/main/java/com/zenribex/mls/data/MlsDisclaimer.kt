package com.zenribex.mls.data

/**
 * MLS disclaimer text + logo URL.
 */
data class MlsDisclaimer(
    val disclaimer: String?,
    val mlsLogo: String?,
)
