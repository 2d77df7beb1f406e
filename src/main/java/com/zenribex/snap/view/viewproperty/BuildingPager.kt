/*
 * Pages through a building's properties as images, with one extra final page that shows the first
 * property again. instantiateItem inflates each page, picks the last-page or normal image path,
 * and wires a click that opens either a single listing or the building page. A page uses the
 * listing's first photo when there is one. Otherwise it fetches a static street-view or satellite
 * image through the use case, and Picasso draws it with a callback that finishes the post-load
 * handling. All such subscriptions go into the shared disposables.
 */
package com.zenribex.snap.view.viewproperty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenribex.R
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.api.ImageSize
import com.zenribex.core.data.StaticImageUseCase
import com.zenribex.core.view.HsImageView
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.getSatelliteUrl
import com.zenribex.snap.model.getStreetViewUrl
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.io.Serializable

internal class BuildingPager(context: Context,
                             val disposables: CompositeDisposable,
                             val useCase: StaticImageUseCase,
                             val properties: List<HsPropertyAddressItem>,
                             listingPressed: (HasListingHeaderInfo) -> Unit):
    ViewPropertyPager(context, disposables, useCase, listingPressed) {

    /**
     * Kept as a property so the Picasso callbacks can reach it through the pager.
     */
    internal val context: Context = context

    override fun getCount(): Int {
        // One page per property plus the repeated first one, so three properties give four pages.
        return properties.size + 1
    }

    fun navigateToItem(item: HasListingHeaderInfo) {
        val intent = Intent(context, ActivityEndpoint::class.java)
        intent.putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, item as Serializable)
        // Required by startActivity when the context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun navigateToPropertyPage(buildingUrl: String) {
        val intent = Intent(context, ActivityEndpoint::class.java)
        intent.putExtra(ActivityEndpoint.ADDRESS_URL_TAG, ZenriBexApplication.getUrlBuilder().webSecureRootBaseURL + buildingUrl)
        // Sends the listing IDs of every property after the first: with properties A, B and C,
        // only the IDs of B and C are sent.
        intent.putExtra(ActivityEndpoint.BUILDING_PROPERTIES,
            Bundle().apply { putLongArray(ActivityEndpoint.BUILDING_PROPERTIES, properties.subList(1, properties.size).map { it.listingID }.toLongArray()) })
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val imageContainer = inflater.inflate(R.layout.explore_list_viewpager_image, container, false)
        val imageView = imageContainer as HsImageView
        // The extra last page shows the first property again
        val pos = if (position == count-1) 0 else position
        val item = properties[pos].delegate()

        // The last page takes the end-image path, which marks its listener as the final page.
        if (position == count-1) {
            endImageSelector(item, imageView)
        }

        else {
            startImageSelector(item, imageView)
        }

        imageContainer.setOnClickListener(View.OnClickListener { view ->
            clickListener?.let {
                it.onClick(view)
            } ?: apply {
                // Middle pages open their own listing. The first page and the repeated last page
                // both show property 0, so they open the building page instead.
                if (position != 0 && position != count-1) {
                    navigateToItem(item as HasListingHeaderInfo)
                }
                else {
                    // For a property without a building URL, the text "error" is appended in place
                    // of the path.
                    navigateToPropertyPage(properties[pos].building?.url ?: "error")
                }
            }
        })

        container.addView(imageContainer)

        return imageContainer
    }

    private fun startImageSelector(item: PropertyAddressItemDelegate, imageView: HsImageView) {
        // A listing photo is used first, and on normal pages its listener gets false for both
        // flags.
        item.getPictureURLAtPosition(0, ImageSize.MEDIUM)?.let { url ->
            imageView.setImageUrlWithTarget(url, HsImageView.DefaultImage.LT_GRAY, ViewPropertyImageListener(context, imageView, useCase, disposables, item as HasListingHeaderInfo, colorResId, false, false))
        } ?: run {
            // Street view is used unless the item suppresses it, in which case satellite is used;
            // the choice is also handed to the callback.
            val isStreetView = !item.suppressGoogleStreetView()
            // The subscription joins the shared disposables so the owner can cancel pending
            // requests; failures are only logged.
            disposables.add(useCase.getStaticImageUrl(if (isStreetView) item.getStreetViewUrl(ImageSize.MEDIUM) else item.getSatelliteUrl(ImageSize.MEDIUM))
                .subscribe({
                    Picasso.with(context)
                        .load(it.url)
                        .placeholder(HsImageView.DefaultImage.LT_GRAY.imageRes)
                        .into(imageView, BuildingPagerStreetCallback(this, imageView, item, isStreetView))
                }, { err -> Timber.d(err) })
            )
        }
    }

    /**
     * Makes the same choice as startImageSelector, but the photo listener is marked as the last
     * page and a Picasso result goes through BuildingPagerImageCallback.
     */
    private fun endImageSelector(item: PropertyAddressItemDelegate, imageView: HsImageView) {
        item.getPictureURLAtPosition(0, ImageSize.MEDIUM)?.let { url ->
            imageView.setImageUrlWithTarget(url, HsImageView.DefaultImage.LT_GRAY, ViewPropertyImageListener(context, imageView, useCase, disposables, item as HasListingHeaderInfo, colorResId, false, true))
        } ?: disposables.add(useCase.getStaticImageUrl(if (!item.suppressGoogleStreetView()) item.getStreetViewUrl(ImageSize.MEDIUM) else item.getSatelliteUrl(ImageSize.MEDIUM))
            .subscribe({
                Picasso.with(context)
                    .load(it.url)
                    .placeholder(HsImageView.DefaultImage.LT_GRAY.imageRes)
                    .into(imageView, BuildingPagerImageCallback(this, imageView, item))
            }, { err -> Timber.d(err) })
        )
    }
}
