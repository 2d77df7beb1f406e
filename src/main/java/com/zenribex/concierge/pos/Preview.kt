/*
 * Parcelable preview target, either a guide type or a listing id.
 */
package com.zenribex.concierge.pos

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Preview(
    val listingId: Int? = null,
    val guideType: GuideType? = null,
): Parcelable {
    companion object {
        /**
         * "buyer" and "seller" select a guide type, and a numeric string becomes a listing id.
         * Null or any other text returns null.
         */
        fun fromString(previews: String?) = when (previews) {
            "buyer" -> Preview(guideType = GuideType.BUYER)
            "seller" -> Preview(guideType = GuideType.SELLER)
            else -> previews?.toIntOrNull()?.let {
                Preview(listingId = it)
            }
        }

        fun fromUri(uri: Uri?) = fromString(uri?.getQueryParameter("previews"))
    }
}
