package com.zenribex.core.extensions

import android.content.Intent
import android.media.ExifInterface
import android.widget.TextView
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.subscriptionAd.api.model.HsUtm
import com.zenribex.core.api.ImageAPIFacade
import com.zenribex.core.api.ImageSize
import com.zenribex.core.api.UrlBuilder
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.SpecialFeature
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

operator fun CompositeDisposable?.plusAssign(disposable: Disposable?) {
        if (disposable != null) {
            this?.add(disposable)
        }
}

/** Format a Double value to a certain [digits] to string. E.g. `3.1234.format(2) = 3.12` */
fun Double.format(digits: Int) = "%.${digits}f".format(this)

/** Format a number value to a dollar value to a certain [digits] to string. E.g. `3.1234.asPrice(2) = $3.12` */
fun Number.asPrice(digits: Int) = "$%.${digits}f".format(toDouble())

public fun HsUtm.toHsPromoParams(): HsPromoParams = HsPromoParams(
    promoName,
    promoSource,
    promoMedium,
    promoTerm,
    promoContent,
    promoDate
)

/**
 * Creates a new intent to acquire photos using [Intent.ACTION_GET_CONTENT].
 *
 * @param chooserTitle title that should be displayed through the dialog
 */
fun getPhotosIntent(chooserTitle: String = "Select Image"): Intent {
    val i = Intent().apply {
        type = "image/*"
        action = Intent.ACTION_GET_CONTENT
    }

    return Intent.createChooser(i, chooserTitle)
}

@JvmName("colorResOf") fun PropertyAddressItemDelegate.getColorRes() = colorRes

// Returns the first matching result of the provided statuses,
val PropertyAddressItemDelegate.colorRes: Int
    get() {
        val listingStatuses = SListingStatus.getSetFromInteger(sListingStatus)
        val specialFeatures = SpecialFeature.getSpecialFeaturesFromInteger(specialFeature)
        return when {
            listingStatuses.contains(SListingStatus.ACTIVE) -> when {
                specialFeatures.contains(SpecialFeature.COMING_SOON) -> SpecialFeature.COMING_SOON.colorResId
                specialFeatures.contains(SpecialFeature.OPEN_HOUSE) -> SpecialFeature.OPEN_HOUSE.colorResId
                specialFeatures.contains(SpecialFeature.BROKER_OPEN) -> SpecialFeature.BROKER_OPEN.colorResId
                else -> SListingStatus.ACTIVE.colorResId
            }
            listingStatuses.contains(SListingStatus.CLOSED) -> SListingStatus.CLOSED.colorResId
            listingStatuses.contains(SListingStatus.CONTRACT) -> SListingStatus.CONTRACT.colorResId
            else -> SListingStatus.INACTIVE.colorResId
        }
    }

fun Int.exifToDegress() = when (this) {
    ExifInterface.ORIENTATION_ROTATE_90 -> 90
    ExifInterface.ORIENTATION_ROTATE_180 -> 180
    ExifInterface.ORIENTATION_ROTATE_270 -> 270
    else -> 0
}

fun TextView.setTextIfDifferent(newText: CharSequence) {
    if (this.text != newText) {
        this.text = newText
    }
}

suspend fun PropertyAddressItemDelegate.buildImageUrl(
        picasso: Picasso,
        imageSize: ImageSize,
        urlBuilder: UrlBuilder
): String? {
    val imageUrl = getImageUrl(imageSize)
    if (imageUrl != null) {
        return imageUrl
    } else {
        // Attempt to load the street view url into an image.
        val streetViewUrl = urlBuilder.buildStreetmapUrl(imageSize, latitude, longitude)
        // Load the image synchronously to check the validity on a background thread.
        val streetViewBitmap = try {
            withContext(Dispatchers.IO) {
                picasso.load(streetViewUrl).get()
            }
        } catch (e: IOException) {
            null
        }
        return if (streetViewBitmap == null || !ImageAPIFacade.validateStreetViewImage(streetViewBitmap)) {
            // If we couldn't load a valid street view bitmap, load satellite image instead.
            urlBuilder.buildSatelliteUrl(imageSize, latitude, longitude, 18)
        } else {
            streetViewUrl
        }
    }
}
