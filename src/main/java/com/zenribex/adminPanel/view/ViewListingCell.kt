/*
 * Fills an inflated listing cell from a listing's header info: the thumbnail, a status label and
 * its color, the address, the agent badge, the price, and an add-story control that opens the
 * listing stories screen. The useCase and userManager fields are lateinit and are injected in
 * onFinishInflate, so setModel must run after inflation has finished. The image listener receives
 * the disposables container. That container is disposed on detach and replaced on the next attach,
 * so a cell that is attached again gets a fresh one.
 */
package com.zenribex.adminPanel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.Injector
import com.zenribex.core.api.ImageSize
import com.zenribex.core.data.StaticImageUseCase
import com.zenribex.core.view.HsImageView
import com.zenribex.core.view.Media
import com.zenribex.databinding.ViewListingCellBinding
import com.zenribex.listingmedia.view.ListingMediaState
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.snap.stories.ListingStoriesActivity
import com.zenribex.snap.view.viewproperty.ViewPropertyImageListener
import com.zenribex.user.UserManager
import com.zenribex.util.ModelUtil
import com.zenribex.util.StatusStringAndColor
import com.zenribex.util.StringUtil
import com.zenribex.util.ViewUtil
import com.zenribex.video.model.HsEntityId

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime

class ViewListingCell : ConstraintLayout {
    private var binding: ViewListingCellBinding

    @Inject
    lateinit var useCase: StaticImageUseCase
    private var disposables: CompositeDisposable
    @Inject
    lateinit var userManager: UserManager

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int =0) : super(context, attrs ,defStyle) {
        // Passing this as the parent inflates the bound layout directly into this
        // ConstraintLayout.
        binding = ViewListingCellBinding.inflate (LayoutInflater.from(context), this)
        this.disposables = CompositeDisposable()
    }

    /**
     * Injection runs here rather than in the constructor. A cell built in code, without XML
     * inflation, never gets this callback, and its lateinit fields stay unset.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        (context.applicationContext as Injector).component.inject(this)
    }

    fun setModel(listingInfo: HasListingHeaderInfo) {
        // A transactionType of 2 marks a rental, which switches the price to the per-month format
        // below.
        val isRental = listingInfo.transactionType.toInt() == 2
        val statusStringAndColor = ModelUtil.getStatusStringAndColor(context, listingInfo)

        // Setup the Thumbnail Image.
        binding.listingImage.visibility = View.VISIBLE
        // The same suppressGoogleStreetView flag is passed to the image view and, negated, to the
        // listener, along with the status color that the listener can use.
        binding.listingImage.setHasImage(listingInfo,
                ImageSize.MEDIUM, HsImageView.DefaultImage.LT_GRAY,
                listingInfo.suppressGoogleStreetView(),
                ViewPropertyImageListener(context, binding.listingImage as ImageView, useCase, disposables,
                    listingInfo,
                    statusStringAndColor.statusColorResId,
                    !listingInfo.suppressGoogleStreetView(),
                    false)
        )
        // Listing status stuff
        binding.propertyInfo.visibility = View.VISIBLE
        // An empty or null status string hides the label completely, and the label's text and
        // background are left untouched.
        if (StringUtil.isNullOrEmpty(statusStringAndColor.statusString)) {
            binding.listingStatus.visibility = View.GONE
        } else {
            binding.listingStatus.visibility = View.VISIBLE
            setupStatus(listingInfo, statusStringAndColor)
        }
        setupAddress(listingInfo)

        binding.agentOpenBadge.visibility = if (statusStringAndColor.showAgentBadge) View.VISIBLE else View.GONE
        val priceInt = listingInfo.priceInt
        // A null or zero price gives empty text. For a rental with priceInt 2500, the text is the
        // perMonth string wrapping inDollars(2500, false). For a sale, it is inDollars(price,
        // true) alone.
        val displayedPrice = (if (priceInt == null || priceInt == 0)
            ""
        else if (isRental)
            resources.getString(R.string.perMonth,
                StringUtil.inDollars(listingInfo.priceInt, !isRental))
        else
            StringUtil.inDollars(
                listingInfo.priceInt,
                !isRental)) as CharSequence
        ViewUtil.setTextView(binding.price, displayedPrice, true)

        val media = Media.Url(
            userManager.myUserDetails.delegate().getImageUrl(ImageSize.SMALL) ?: "error"
        )
        // Both of these fields must be non-null here, or setModel throws.
        val status = listingInfo.sListingStatus!!
        val specialFeature = listingInfo.specialFeature!!
        binding.addStory.state = (ListingMediaState.AddStory(media, isLoading = false, listingStatus = status, specialFeature =  specialFeature) as? ListingMediaState)!!
        // The tap reads listingId at tap time and throws if it is null. The campaign depends on
        // the is_tablet resource. The promo date is today's date, formatted as MM/dd/yy in the US
        // locale when the tap happens.
        binding.addStory.setOnClickListener {
            binding.addStory.context?.let {context ->
                context.startActivity(
                    ListingStoriesActivity.getIntent(context, HsEntityId(
                        UserManager.EntityTypeEnum.LISTING,
                        listingInfo.listingId!!.toLong()
                    ), listingInfo,  HsPromoParams(source = "My Listing Admin Panel", campaign = if (isTablet()) "androidapptablet" else "androidapp",
                        date = SimpleDateFormat("MM/dd/yy", Locale.US).format(
                            DateTime().toDate())))
                )
            }
        }
    }

    private fun isTablet(): Boolean = resources.getBoolean(R.bool.is_tablet)

    private fun setupStatus(listingInfo: HasListingHeaderInfo, statusStringAndColor: StatusStringAndColor.Standard) {
        // Only a PropertyAddressItemDelegate can carry open house data. Any other listing falls
        // straight through to the plain status string.
        val data = if (listingInfo is PropertyAddressItemDelegate) listingInfo else null
        binding.listingStatus.text = (data?.let { openHouseItem ->
            //get open house dates
            openHouseItem.openHouseItem?.let {
                // When the status equals the localized open house label, the text becomes "OPEN "
                // followed by the item's times. Otherwise the plain status string is kept, and it
                // is also used when openHouseItem is null.
                val formattedDate = if (statusStringAndColor.statusString == context.getString(SpecialFeature.OPEN_HOUSE.stringResId)) "OPEN ${it.times}" else null
                formattedDate ?: statusStringAndColor.statusString
            }

        } ?: statusStringAndColor.statusString)

        // A color resource id of 0 means no color, so the existing background is left unchanged.
        if (statusStringAndColor.statusColorResId != 0) {
            binding.listingStatus.setBackgroundColor(
                    ContextCompat.getColor(context, statusStringAndColor.statusColorResId))
        }
    }

    private fun setupAddress(item: HasListingHeaderInfo) {
        binding.propertyAddress.text = item.fullStreetAddress
        binding.cityStateZip.text = item.cityStateZip
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A container disposed on an earlier detach cannot accept new work, so a new one replaces
        // it.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
    }

    override fun onDetachedFromWindow() {
        // Disposing cancels the image work that setModel registered, so it does not outlive the
        // view.
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val LOG_TAG = "ViewListingCell"
    }
}
