package com.zenribex.common.howitworks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Link(
    val linkUrl: String, // Url to link to
    val linkText: String, // Text to display as a link
) : Parcelable
