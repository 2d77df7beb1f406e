/*
 * Carries the texts, the candidate image list, the chosen image and an update flag for the
 * confirmation screen; parcelable, so it fits in a Bundle.
 */
package com.zenribex.ads.listingAd.ui.confirmyourinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmYourInfoViewState(
    val pageTitle: String,
    val storyText: String,
    val adHeadline: String,
    val adDescription: String,
    val selectedImage: String?,
    val images: ArrayList<String>,
    val isUpdate: Boolean
) : Parcelable
