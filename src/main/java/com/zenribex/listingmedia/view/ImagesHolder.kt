package com.zenribex.listingmedia.view

import android.os.Parcelable
import com.zenribex.snap.api.model.HsPropertyAddressItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagesHolder(

    val listing: HsPropertyAddressItem? = null, //used to show location
    val imageUrl: String, //used to show the image
    val viewType: ImageViewTypeEnum, //used to indicate the view type
    var isProPlus: Boolean = false, //used to show the unlock pro plus view
    var doesUseGradient: Boolean = false, //should the image show the gradient
    val contentType: ListingMediaContentType? = ListingMediaContentType.NONE

) : Parcelable
