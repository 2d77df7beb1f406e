/*
 * Sorts an ad unit into a popup type by matching substrings of its type string, and falls back to
 * URL.
 */
package com.zenribex.ads.popupAdUnits.model

import com.zenribex.ads.adunits.HsAdUnit

enum class PopupAdType {
    URL,
    VIDEO,
    SURVEY;

    companion object {
        @JvmStatic
        fun from(adUnit: HsAdUnit): PopupAdType = when {
            // Checks run in order, so a type containing both names resolves to VIDEO.
            adUnit.type.contains("HSPlayVideoAdUnit") -> VIDEO
            adUnit.type.contains("HSSurveyAdUnit") -> SURVEY
            else -> URL
        }
    }
}
