/*
 * Shows a listing's media as a list of rows. Each row is an ImagesHolder, and its viewType picks
 * both the layout that onCreateViewHolder inflates and the branch that
 * ListingImagesViewHolder.bind runs. Photo rows load imageUrl with Picasso and pass taps to the
 * listener with that URL, and the blurred kind blurs the bitmap once it arrives. Header and upsell
 * rows use imageUrl as the text shown in their titles. The upsell row logs Facebook app events and
 * opens the order summary screen.
 */
package com.zenribex.listingmedia.view

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AppEventsLogger
import com.zenribex.R
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsProPlusTermType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.core.extensions.inflate
import com.zenribex.databinding.ArchivePhotosLayoutViewBinding
import com.zenribex.databinding.FloorPlanHeaderItemBinding
import com.zenribex.databinding.ImageviewWrapperBinding
import com.zenribex.databinding.ListingMediaPhotosUnlockArchiveViewBinding
import com.zenribex.snap.model.SListingStatus
import com.zenribex.util.HsUtil
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer

/**
 * The listener gets the imageUrl of a tapped photo row; appEventsLogger is passed to every bind,
 * but only the upsell branch uses it.
 */
class ListingImagesAdapter(
        private val appEventsLogger: AppEventsLogger,
        val listener: (String) -> Unit) : ListAdapter<ImagesHolder, ListingImagesAdapter.ListingImagesViewHolder>(
        DiffCallback()
) {
    /**
     * RecyclerView hands this integer back to onCreateViewHolder, where ImageViewTypeEnum.fromInt
     * turns it into the enum again, so getType and fromInt must agree for every type.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.getType()
    }

    /**
     * One formatter per adapter, reused by every bind; Locale.US keeps the abbreviated month name
     * in English whatever the device locale.
     */
    private val dateFormatter = SimpleDateFormat("MMM dd, yyyy", Locale.US)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingImagesViewHolder {
        // The four photo kinds share imageview_wrapper, so a recycled view of one photo kind can
        // be rebound as another; each header type and the upsell type has its own layout.
        return when (ImageViewTypeEnum.fromInt(viewType)) {
            ImageViewTypeEnum.UNLOCK_PRO_PLUS -> return ListingImagesViewHolder(parent.inflate(R.layout.listing_media_photos_unlock_archive_view))
            ImageViewTypeEnum.LISTING,
            ImageViewTypeEnum.BLURRED_HISTORICAL,
            ImageViewTypeEnum.HISTORICAL -> return ListingImagesViewHolder(parent.inflate(R.layout.imageview_wrapper))
            ImageViewTypeEnum.FLASHBACK_HEADER -> {
                ListingImagesViewHolder(parent.inflate(R.layout.archive_photos_layout_view))
            }
            ImageViewTypeEnum.FLOOR_PLAN_HEADER -> {
                ListingImagesViewHolder(parent.inflate(R.layout.floor_plan_header_item))
            }
            ImageViewTypeEnum.FLOOR_PLAN -> {
                ListingImagesViewHolder(parent.inflate(R.layout.imageview_wrapper))
            }
        }
    }

    override fun onBindViewHolder(holder: ListingImagesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, dateFormatter, appEventsLogger, listener)
    }

    /**
     * Rows count as the same item when their imageUrl matches, and equals then decides whether
     * that row must be rebound. Header rows keep their title text in imageUrl, so changing that
     * text is handled as a removal plus an insertion rather than an update.
     */
    class DiffCallback : DiffUtil.ItemCallback<ImagesHolder>() {
        override fun areItemsTheSame(oldItem: ImagesHolder, newItem: ImagesHolder): Boolean {
            return oldItem.imageUrl == newItem.imageUrl
        }

        override fun areContentsTheSame(oldItem: ImagesHolder, newItem: ImagesHolder): Boolean {
            return oldItem == newItem
        }
    }

    class ListingImagesViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {
        /**
         * Sets up the recycled view for one item by branching on its viewType and returns the same
         * containerView; the view must have been inflated for the matching type, since each branch
         * binds its own generated binding class to it.
         */
        fun bind(
                imageHolder: ImagesHolder,
                dateFormatter: SimpleDateFormat,
                appEventsLogger: AppEventsLogger,
                listener: (String) -> Unit
        ): View {
            with(containerView) {
                when (imageHolder.viewType) {
                    ImageViewTypeEnum.LISTING,
                    ImageViewTypeEnum.HISTORICAL,
                    ImageViewTypeEnum.FLOOR_PLAN -> {
                        val binding = ImageviewWrapperBinding.bind(this)
                        Picasso.with(context)
                                .load(imageHolder.imageUrl)
                                .fit()
                                .centerCrop()
                                .into(binding.imageview)
                        // Replaces any click listener left by an earlier bind, so a tap reports
                        // this item's URL.
                        setOnClickListener {
                            listener.invoke(imageHolder.imageUrl)
                        }
                    }
                    ImageViewTypeEnum.BLURRED_HISTORICAL -> {
                        val binding = ImageviewWrapperBinding.bind(this)

                        // Hidden first because a recycled view may still show the gradient from an
                        // earlier item; it is shown again only after a successful load and only
                        // when doesUseGradient is set.
                        binding.gradient.visibility = View.GONE
                        Picasso.with(context)
                                .load(imageHolder.imageUrl)
                                .into(binding.imageview, object: Callback {
                                    override fun onSuccess() {
                                        // The cast expects Picasso to have set a BitmapDrawable;
                                        // the blurred copy then replaces the shown image, which
                                        // can only happen after the load has finished.
                                        val originalImage = (binding.imageview.drawable as BitmapDrawable).bitmap

                                        binding.imageview.setImageBitmap(
                                                HsUtil.blur(context, originalImage, 0.4f, 24f)
                                        )

                                        if (imageHolder.doesUseGradient) {
                                            binding.gradient.visibility = View.VISIBLE
                                        }
                                    }

                                    override fun onError() {
                                    }
                                })
                    }

                    ImageViewTypeEnum.UNLOCK_PRO_PLUS -> {
                        // Logged on every bind, so scrolling this row out and back in logs the
                        // content view again.
                        val bundle = Bundle()
                        bundle.putString("fb_content_id", "Flashback Photos")
                        appEventsLogger.logEvent("fb_mobile_content_view", bundle)

                        val binding = ListingMediaPhotosUnlockArchiveViewBinding.bind(this)
                        binding.unlockArchiveBtn.text = context.getString(R.string.unlock_flashback_photos)
                        // Here imageUrl is the argument formatted into with_pro_plus_photos, not
                        // an address of an image.
                        binding.archivePhotosText.text = context.getString(
                                com.zenribex.shared_res.R.string.with_pro_plus_photos,
                                imageHolder.imageUrl
                        )

                        // A tap logs an add-to-cart event with the same content id, then opens the
                        // order summary for the flashback photos term and source, with the item's
                        // content type description (null when contentType is null) and both
                        // feature entries.
                        binding.unlockArchiveBtn.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("fb_content_id", "Flashback Photos")
                            appEventsLogger.logEvent("fb_mobile_add_to_cart", bundle)
                            context.startActivity(
                                    GmbOrderSummaryActivity.getIntent(
                                            context,
                                            null,
                                            HsProPlusTermType.FlashbackPhotos.term,
                                            HsProPlusSourceType.FlashbackPhotos.source,
                                            imageHolder.contentType?.description,
                                            features = arrayListOf(
                                                    HsSubscriptionProPlusFeatureEnum.FLASHBACK_PHOTOS,
                                                    HsSubscriptionProPlusFeatureEnum.ALL
                                            )
                                    )
                            )
                        }
                    }

                    ImageViewTypeEnum.FLASHBACK_HEADER -> {
                        val binding = ArchivePhotosLayoutViewBinding.bind(this)
                        binding.archiveTitle.text = "Flashback Photos (" + imageHolder.imageUrl + ')'
                        // Members with isProPlus see no subtitle, though the text below is still
                        // set either way.
                        if (imageHolder.isProPlus) {
                            binding.archiveSubtitle.visibility = View.GONE
                        } else {
                            binding.archiveSubtitle.visibility = View.VISIBLE
                        }
                        // Each step is null-safe, so a missing listing gives a null date, status
                        // and price.
                        val listDate: Date? = imageHolder.listing?.listing?.listDate
                        val mlsStatus: Int? = imageHolder.listing?.listing?.sListingStatus
                        val price: String? = imageHolder.listing?.delegate()?.getPriceShortString()
                        // Branches are tested in order and the first status found in the set wins:
                        // a set holding both ACTIVE and CONTRACT reads Listed for. If the set
                        // holds none of the four, the subtitle keeps its old text, which on a
                        // recycled view is the previous item's.
                        when {
                            SListingStatus.getSetFromInteger(mlsStatus)
                                    .contains(SListingStatus.ACTIVE) -> binding.archiveSubtitle.text = "${dateFormatter.format(
                                    listDate
                            )} - Listed for $price"

                            SListingStatus.getSetFromInteger(mlsStatus)
                                    .contains(SListingStatus.CLOSED) -> binding.archiveSubtitle.text = "${dateFormatter.format(
                                    listDate
                            )} - Sold for $price"

                            SListingStatus.getSetFromInteger(mlsStatus)
                                    .contains(SListingStatus.INACTIVE) -> binding.archiveSubtitle.text = "${dateFormatter.format(
                                    listDate
                            )} - Off Market for $price"

                            SListingStatus.getSetFromInteger(mlsStatus)
                                    .contains(SListingStatus.CONTRACT) -> binding.archiveSubtitle.text = "${dateFormatter.format(
                                    listDate
                            )} - On Contract for $price"
                        }
                    }

                    ImageViewTypeEnum.FLOOR_PLAN_HEADER -> {
                        val binding = FloorPlanHeaderItemBinding.bind(this)
                        binding.floorPlanHeaderTv.text = "Floor Plan (" + imageHolder.imageUrl + ')'
                    }
                }
            }
            return containerView
        }
    }
}
