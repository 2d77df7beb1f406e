/*
 * Pages through one listing's images in a ViewPager and adds one extra page at the end. setItem
 * must be called before the pager asks for the count or builds pages, because item is lateinit.
 * Each page is an inflated HsImageView. Photos load by URL; when a photo URL is missing, a street
 * view or satellite image is fetched through StaticImageUseCase and loaded with Picasso.
 * ViewPropertyImageListener then handles each loaded bitmap. A tap goes to clickListener if one is
 * set, otherwise to navigateToItem.
 */
package com.zenribex.snap.view.viewproperty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zenribex.R
import com.zenribex.core.api.ImageSize
import com.zenribex.core.data.StaticImageUseCase
import com.zenribex.core.view.HsImageView
import com.zenribex.core.view.HsImageView.DefaultImage.LT_GRAY
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasImage
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.getSatelliteUrl
import com.zenribex.snap.model.getStreetViewUrl
import com.zenribex.user.UserManager
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import dagger.hilt.android.internal.managers.ViewComponentManager
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import timber.log.Timber

open class ViewPropertyPager(private val context: Context,
                             private val disposables: CompositeDisposable,
                             private val useCase: StaticImageUseCase,
                             private val listingPressed: (item: HasListingHeaderInfo) -> Unit
) : PagerAdapter() {

    /**
     *  Directly from "My Listings" if true
     */
    private var isFromMyListings = false

    /**
     * Passed to every ViewPropertyImageListener this adapter creates, so pages built before a
     * change keep the old value.
     */
    var colorResId = 0
    /**
     * When set, a tap calls this instead of navigateToItem.
     */
    var clickListener: View.OnClickListener? = null
    /**
     * When null, a long click returns false and is not consumed.
     */
    var longClickListener: View.OnLongClickListener? = null
    private var heatmapEnum: HsExploreSearchOffMarketHeatmapEnum? = null

    private val myListingItems = mutableListOf<HasListingHeaderInfo>()

    private lateinit var item: HasListingHeaderInfo

    /**
     * Replaces the item whose images are paged but does not notify the pager, so pages already
     * built are not refreshed; each call also appends the item to myListingItems, duplicates
     * included.
     */
    fun setItem(item: HasListingHeaderInfo, heatmapEnum: HsExploreSearchOffMarketHeatmapEnum?) {
        this.item = item
        this.heatmapEnum = heatmapEnum
        myListingItems.add(item)
    }

    fun setIsFromMyListings(isFromMyListings: Boolean) {
        this.isFromMyListings = isFromMyListings
    }

    /**
     * The My Listings flag is checked first; otherwise a null agentsListings counts as no match,
     * so ActivityEndpoint is opened.
     */
    protected open fun navigateToItem() {

        if (!isFromMyListings) {

            // If item is one of the agent's listings, hand it to listingPressed instead of opening ActivityEndpoint
            val showListingDetail = UserManager.agentsListings?.any { listings ->
                listings.listingID == item.listingId
            } ?: false
            if (showListingDetail) {
                listingPressed(item)
            } else {
                val activityIntent = Intent(context, ActivityEndpoint::class.java)

                // Both extras are cast to Serializable, so a non-serializable item throws here;
                // heatmapEnum may be null.
                activityIntent
                        .putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, item as Serializable)
                        .putExtra(ActivityEndpoint.HAS_HEATMAP_ENUM_TAG, heatmapEnum as Serializable?)

                // Under a Hilt fragment context wrapper, the wrapped Activity starts the screen
                // for a result with request code 800; any other context starts it without a
                // result.
                if (context is ViewComponentManager.FragmentContextWrapper && context.baseContext is Activity) {
                    (context.baseContext as Activity).startActivityForResult(activityIntent, 800)
                } else {
                    context.startActivity(activityIntent)
                }
            }
        } else {
            listingPressed(item)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view: HsImageView = LayoutInflater
                .from(context)
                .inflate(R.layout.explore_list_viewpager_image, container, false) as HsImageView

        // A count of 1 means getNumImages is 0, so the only page shows the item through
        // setHasImage with its street view setting.
        if (count == 1) {
            view.setHasImage(item as HasImage,
                    ImageSize.LARGE,
                    HsImageView.DefaultImage.DEFAULT,
                    item.suppressGoogleStreetView(),
                    ViewPropertyImageListener(context,
                            view,
                            useCase,
                            disposables,
                            item,
                            colorResId, !item.suppressGoogleStreetView(), false)
            )
        } else if (position == count - 1) {
            // This is the extra last page. For example, with 3 images the count is 4: positions 0
            // to 2 show photos and position 3 shows photo 0 again with the blur flag true.
            val url = item.getPictureURLAtPosition(0, ImageSize.LARGE)
            if (url != null) {
                view.setImageUrlWithTarget(url, LT_GRAY,
                        ViewPropertyImageListener(context,
                                view,
                                useCase,
                                disposables,
                                item,
                                colorResId, false, true)
                )
            } else {
                // If there is no first photo, the last page falls back to the static image, still
                // blurred.
                loadStaticImage(view, true)
            }
        } else {
            //get picture url at position
            val url = item.getPictureURLAtPosition(position, ImageSize.LARGE)
            // A missing URL at this position falls back to an unblurred static image.
            if (url != null) {
                view.setImageUrlWithTarget(url, LT_GRAY,
                        ViewPropertyImageListener(context,
                                view,
                                useCase,
                                disposables,
                                item,
                                colorResId, false, false)
                )
            } else {
                loadStaticImage(view, false)
            }
        }

        // clickListener is read at tap time, so assigning it later also affects pages that already
        // exist.
        view.setOnClickListener { v ->
            if (clickListener != null) {
                clickListener!!.onClick(v)
            } else {
                navigateToItem()
            }
        }

        view.setOnLongClickListener { v -> if (longClickListener != null) longClickListener!!.onLongClick(v) else false }

        // The same view is added and returned, so the identity check in isViewFromObject matches
        // it.
        container.addView(view)
        return view
    }

    /** Loads the street view image into [view], or the satellite image if street view is suppressed. */
    private fun loadStaticImage(view: HsImageView, blur: Boolean) {
        // The item is cast to PropertyAddressItemDelegate, which throws if it is not one; both
        // static images are requested at MEDIUM size.
        val suppressStreetView = item.suppressGoogleStreetView()
        val imgUrl = if (suppressStreetView) {
            (item as PropertyAddressItemDelegate).getSatelliteUrl(ImageSize.MEDIUM)
        } else {
            (item as PropertyAddressItemDelegate).getStreetViewUrl(ImageSize.MEDIUM)
        }
        // The subscription joins the shared disposables so the owner can cancel it; errors are
        // only logged, leaving the placeholder shown.
        disposables.add(useCase.getStaticImageUrl(imgUrl)
                .subscribe({
                    Picasso
                            .with(context)
                            .load(it.url)
                            .placeholder(LT_GRAY.imageRes)
                            .into(view, object : Callback.EmptyCallback() {
                                // A new listener receives the loaded bitmap, which assumes Picasso
                                // set a BitmapDrawable. Its street view flag is true only when
                                // street view is not suppressed.
                                override fun onSuccess() {
                                    ViewPropertyImageListener(context,
                                            view,
                                            useCase,
                                            disposables,
                                            item,
                                            colorResId, !suppressStreetView, blur
                                    ).onBitmapLoaded((view.getDrawable() as BitmapDrawable).bitmap, null)
                                }
                            })
                }, { Timber.d(it) })
        )
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * For example, 0 images gives 1 page and 5 images give 6 pages.
     */
    override fun getCount(): Int {
        // one extra page at the end for the first picture or the streetview
        return item.getNumImages() + 1
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are matched by reference, since instantiateItem returns the view itself.
        return view === `object`
    }

}
