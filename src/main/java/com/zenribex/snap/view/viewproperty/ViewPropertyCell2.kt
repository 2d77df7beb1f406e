/*
 * A ConstraintLayout cell that fills its inner PlacardView with a listing's price or unit count,
 * labels, up to three key stats, address and images. Dependencies are injected and the placard is
 * looked up in onFinishInflate, so the setModel overloads rely on inflation having finished before
 * they touch placardView. Each setModel cancels earlier jobs on one IO-dispatcher scope and sets
 * an initial PlacardState at once. It then launches background jobs that fetch an MLS logo, a
 * cascading image list or a fallback image, and each job copies the current state on the main
 * thread. Clicks go to an external OnClickListener when one is set, and favoriting calls APIFacade
 * and then flips the placard's favorite flag.
 */
package com.zenribex.snap.view.viewproperty

import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.AttributeSet
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenribex.common.getPlacardLabel
import com.zenribex.core.Injector
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.ImageSize
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.api.task.GenericTask
import com.zenribex.core.data.StaticImageUseCase
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.explore.fragment.FragmentExplore
import com.zenribex.explore.model.Building
import com.zenribex.mls.data.MlsListRepository
import com.zenribex.network.core.IoCoroutineDispatcher
import com.zenribex.placard.PlacardState
import com.zenribex.placard.PlacardView
import com.zenribex.shared_res.R
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.HsPropertyAddressesFavoriteErrorCodeEnum
import com.zenribex.snap.api.model.MediaSize
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasLatLng
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.HasSummaryDetails
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.snap.model.buildFallbackImageUrlWithCascade
import com.zenribex.user.LoggedOutActivity
import com.zenribex.user.UserManager
import com.zenribex.util.getImageListWithCascade
import com.zenribex.util.StringUtil

import java.io.Serializable
import java.text.NumberFormat

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewPropertyCell2 : ConstraintLayout {

    /**
     * Three constructors forward to ConstraintLayout, so the cell can be built in code or inflated
     * from XML with attributes and a default style.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Checked before any favorite call; unverified users are sent to LoggedOutActivity instead.
     */
    @Inject
    lateinit var userManager: UserManager

    /**
     * Backs coroutineScope, so the image and MLS lookups run off the main thread and then switch
     * to Dispatchers.Main to write the placard state.
     */
    @Inject
    @IoCoroutineDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * Supplies the MLS logo URL that is merged into the placard state for
     * PropertyAddressItemDelegate items.
     */
    @Inject
    lateinit var mlsListRepo: MlsListRepository

    internal lateinit var placardView: PlacardView
    /**
     * Built lazily so that ioDispatcher, a lateinit set by injection, is read only on first use.
     * cancelChildren keeps this scope usable for the next bind, whereas cancelling the scope
     * itself would end it for good.
     */
    private val coroutineScope by lazy { CoroutineScope(ioDispatcher) }

    @Inject lateinit var useCase: StaticImageUseCase

    /**
     * Listing item.
     */
    private var item: HasListingHeaderInfo? = null

    /**
     * Format for lot size and square footage.
     */
    private val formatter: NumberFormat = NumberFormat.getInstance().apply {
        // Grouping follows the default locale, and values are rounded to two decimals, so 0.2567
        // acres shows as "0.26".
        maximumFractionDigits = 2
    }

    /**
     * Read at click time rather than at bind time, so it may be set before or after setModel.
     */
    private var clickListener: OnClickListener? = null

    private var fragmentExplore: FragmentExplore? = null

    @Inject
     lateinit var apiFacade: APIFacade

    @Inject
    lateinit var urlBuilder: UrlBuilder

    /**
     * Edit mode is skipped because the layout preview does not run the application's Injector.
     * Outside edit mode the application context must implement Injector, or the cast throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) {
            (context.applicationContext as Injector).component.inject(this)

            placardView = findViewById(com.zenribex.R.id.placard_view)
        }
    }

    /**
     * Cancels pending image and MLS jobs, so they cannot write to the placard after the view has
     * left the window; the scope stays usable if the cell is attached and bound again.
     */
    override fun onDetachedFromWindow() {
        coroutineScope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    /**
     * Set the item.
     */
    fun setModel(infoItem: HasListingHeaderInfo, heatMapEnumSelectedItem: HsExploreSearchOffMarketHeatmapEnum? = null) {
        // The item is kept for favoriteOption(). Jobs from the previous bind are cancelled, so a
        // reused cell does not receive the images or logo of the listing it showed before.
        this.item = infoItem
        coroutineScope.coroutineContext.cancelChildren()
        // transactionType 2 marks a lease
        val isRental = infoItem.transactionType.toInt() == 2

        // A null or zero price gives an empty title. For a lease, the dollar text is wrapped in
        // the perMonth resource string, and a null from inDollars becomes "".
        var price = when (infoItem.priceInt) {
            null -> ""
            0 -> ""
            else -> if (isRental) {
                resources.getString(R.string.perMonth, StringUtil.inDollars(infoItem.priceInt, false) ?: "")
            } else {
                StringUtil.inDollars(infoItem.priceInt, false) ?: ""
            }
        }
        val tag = infoItem.getPlacardLabel(context, heatMapEnumSelectedItem)

        // Stats are added in the order beds, baths, acres, square feet, and only the first three
        // reach the placard through take(3).
        val stats = mutableListOf<String>()
        val address: String
        val cityStateZip: String
        val isFavorite: Boolean
        val attribution: String?

        if (infoItem is PropertyAddressItemDelegate) {
            with(infoItem) {
                beds?.trim()?.let { beds ->
                    if (beds.isNotBlank() && beds != "0") {
                        // The plural quantity is 1 only for the exact text "1" and 0 otherwise:
                        // "1" picks the singular form, while "2.5" picks the quantity-0 form. A
                        // blank value or "0" adds no stat.
                        val value = if (beds == "1") 1 else 0
                        stats.add("$beds ${resources.getQuantityString(R.plurals.endpointLabelBeds, value)}")
                    }
                }
                baths?.trim()?.let { baths ->
                    if (baths.isNotBlank() && baths != "0") {
                        val value = if (baths == "1") 1 else 0
                        stats.add("$baths ${resources.getQuantityString(R.plurals.endpointLabelBaths, value)}")
                    }
                }
                lotSize?.let { acres ->
                    if (acres > 0) {
                        // The plural is chosen from the formatted text, so 1.004 acres formats as
                        // "1" and takes the singular form.
                        val acresFormatted = formatter.format(acres)
                        val value = if (acresFormatted == "1") 1 else 0
                        stats.add("$acresFormatted ${resources.getQuantityString(R.plurals.endpointLabelAcres, value)}")
                    }
                }
                // Unlike acres, square footage is added whenever it is non-null, including 0.
                squareFeet?.let { sqFt ->
                    stats.add("${formatter.format(sqFt)} ${resources.getString(R.string.endpointLabelSqft)}")
                }
                yearBuilt?.let { builtInt ->
                    val yearBuilt = "${resources.getString(R.string.endpointLabelYearBuilt)} $builtInt"
                }
                address = fullStreetAddress.trim()
                cityStateZip = this.cityStateZip.trim()
                isFavorite = isFavoritedByMe
                val units = buildingUnitCount
                // When there is no price, a multi-unit building with a positive unit count shows
                // the count as its title, for example 12 followed by the endpointLabelUnits
                // string.
                if (price == "" && isMultiUnit() && units != null && units > 0) {
                    val unit = resources.getString(R.string.endpointLabelUnits)
                    price = "$units $unit"
                }
                attribution = this.attribution
            }
        } else {
            if (infoItem is HasSummaryDetails) {
                with(infoItem as HasSummaryDetails) {
                    bedrooms?.trim()?.let { bedrooms ->
                        if (bedrooms.isNotBlank() && bedrooms != "0") {
                            val value = if (bedrooms == "1") 1 else 0
                            stats.add("$bedrooms ${resources.getQuantityString(R.plurals.endpointLabelBeds, value)}")
                        }
                    }
                    baths?.trim()?.let { bathStr ->
                        if (bathStr.isNotBlank() && bathStr != "0") {
                            val value = if (bathStr == "1") 1 else 0
                            stats.add("$bathStr ${resources.getQuantityString(R.plurals.endpointLabelBaths, value)}")
                        }
                    }
                    // Lot size here is added after trimming only, without the formatter's
                    // rounding.
                    lotSize?.trim()?.let { acres ->
                        if (acres.isNotBlank()) {
                            val value = if (acres == "1") 1 else 0
                            stats.add("$acres ${resources.getQuantityString(R.plurals.endpointLabelAcres, value)}")
                        }
                    }
                    sqFt?.trim()?.let { sqFt ->
                        if (sqFt.isNotBlank()) stats.add("$sqFt ${resources.getString(R.string.endpointLabelSqft)}")
                    }
                    yearBuilt?.trim()?.let { builtInt ->
                        if (builtInt.isNotBlank()) {
                            val yearBuilt = "${resources.getString(R.string.endpointLabelYearBuilt)} $builtInt"
                        }
                    }
                }
                address = infoItem.fullStreetAddress.trim()
                cityStateZip = infoItem.cityStateZip.trim()
            } else {
                address = ""
                cityStateZip = ""
            }
            // Only delegate items can show the favorite state or an attribution disclaimer.
            isFavorite = false
            attribution = null
        }

        // The first image shown is the single LARGE URL, which the cascade job launched below
        // later replaces.
        placardView.state = PlacardState(
            images = listOf(infoItem.getImageUrl(ImageSize.LARGE)),
            title = price,
            labels = tag,
            keyStats = stats.take(3),
            streetAddress = address,
            cityStateZip = cityStateZip,
            isFavorite = isFavorite,
            disclaimer = attribution,
        )

        // fetch the MLS url for the property
        coroutineScope.launch {
            // Both jobs write with copy() of the latest state, and each touches only its own
            // field, so the MLS logo and the image list survive whichever job finishes first.
            if (infoItem !is PropertyAddressItemDelegate) return@launch
            // A null URL leaves the state as it is, with no logo.
            mlsListRepo.getMlsUrlForProperty(infoItem)?.let {
                withContext(Dispatchers.Main) {
                    placardView.state = placardView.state.copy(mlsLogo = it)
                }
            }
        }

        // load the cascading image list
        coroutineScope.launch {
            // Computed on the IO dispatcher; the whole image list replaces the initial single-URL
            // list.
            val cascadeImages = infoItem.getImageListWithCascade(context, ImageSize.LARGE)
            withContext(Dispatchers.Main) {
                placardView.state = placardView.state.copy(
                    images = cascadeImages,
                )
            }
        }

        // Each bind removes the favorite listener, so callers that want the favorite action must
        // call setShowFavoriteIcon(true) after setModel.
        setShowFavoriteIcon(false)

        // Forwards the placard click with this cell as the view; nothing happens when no listener
        // is set.
        placardView.setOnPlacardClickListener {
            clickListener?.onClick(this)
        }
    }

    /**
     * Only the first non-null property of the building is shown. With none, the cell is hidden,
     * and a later successful bind makes it visible again.
     */
    fun setModel(building: Building, listingStatus: Int, specialFeatures: Int) {
        coroutineScope.coroutineContext.cancelChildren()
        val property = building.properties.filterNotNull().firstOrNull()
        if (property == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val address = property.building?.address ?: ""
        val cityStateZip = property.delegate().cityStateZip ?: ""

        // The label depends on the listing status and special features
        val listingStatusSet = SListingStatus.getSetFromInteger(listingStatus)

        val specialConditions = SpecialFeature.getSpecialFeaturesFromInteger(specialFeatures)
        val unitCount = building.uniqueProperties

        // Open house or broker open takes precedence over coming soon. For example, an ACTIVE set
        // with OPEN_HOUSE gives "1 Open House" for one unit and "3 Open Houses" for three. The
        // coming-soon text has no plural form, and a set without ACTIVE gives "N Unit(s)".
        val tag = if (listingStatusSet.contains(SListingStatus.ACTIVE)) {
            when {
                (
                    specialConditions.contains(SpecialFeature.OPEN_HOUSE) ||
                        specialConditions.contains(SpecialFeature.BROKER_OPEN)
                    ) -> {
                    if (unitCount == 1) "$unitCount Open House" else "$unitCount Open Houses"
                }
                specialConditions.contains(SpecialFeature.COMING_SOON) -> "$unitCount Coming Soon"
                unitCount == 1 -> "$unitCount Listing"
                else -> "$unitCount Listings"
            }
        } else {
            if (unitCount == 1) "$unitCount Unit" else "$unitCount Units"
        }
        // Get the image urls from the first property
        val images = property.delegate().let {
            listOf(
                it.getPictureURLAtPosition(0, ImageSize.LARGE),
            ) + it.getBuildingImageUrls(MediaSize.h2048w2048)
        }.filterNotNull().filter { it.isNotBlank() }.distinct()
        // When the property has no building, the only key stat is an empty string.
        val totalUnits = property.building?.let {
            "${it.unitCount} Total Units"
        } ?: ""
        placardView.state = PlacardState(
            images = images,
            title = tag,
            labels = null,
            keyStats = listOf(totalUnits),
            streetAddress = address,
            cityStateZip = cityStateZip,
        )
        // A fallback image is requested only when no usable image URL was found, and it becomes
        // the sole entry in the image list.
        if (images.isEmpty()) {
            coroutineScope.launch {
                val fallbackImage = (property as HasLatLng).buildFallbackImageUrlWithCascade(
                    context,
                    ImageSize.LARGE,
                )
                withContext(Dispatchers.Main) {
                    placardView.state = placardView.state.copy(
                        images = listOf(fallbackImage),
                    )
                }
            }
        }
        // This overload uses setOnClickListener rather than the placard click listener. Without an
        // external listener, it opens ActivityEndpoint with the property delegate as a
        // Serializable extra. FLAG_ACTIVITY_NEW_TASK allows the activity to start from a context
        // that is not an Activity.
        placardView.setOnClickListener {
            if (clickListener != null) {
                clickListener?.onClick(this)
            } else {
                val intent = Intent(context, ActivityEndpoint::class.java)
                intent.putExtra(
                    ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG,
                    property.delegate() as Serializable,
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }

    fun setClickListener(clickListener: OnClickListener) {
        this.clickListener = clickListener
    }

    fun setMapListingsView(fragmentExplore: FragmentExplore) {
        this.fragmentExplore = fragmentExplore
    }

    /**
     * Uses the item stored by setModel(HasListingHeaderInfo), which must be a
     * PropertyAddressItemDelegate for the cast to succeed. Whether it favorites or unfavorites
     * depends on the item's current isFavoritedByMe flag.
     */
    private fun favoriteOption() {
        if (!userManager.isVerified) {
            LoggedOutActivity.startLoggedOutActivityForReason(context, LoggedOutActivity.Reason.Favorite)
            return
        }

        val item = item as PropertyAddressItemDelegate

        if (!item.isFavoritedByMe) {
            apiFacade.propertyAddressFavorite_2(
                this@ViewPropertyCell2.item?.id?.toInt(),
                this@ViewPropertyCell2.item?.propertyId,
                this@ViewPropertyCell2.item?.listingId?.toInt(),
                object : GenericTask.Callback<HsPropertyAddressesFavoriteErrorCodeEnum?> {
                    override fun onSuccess(
                        successResult: HsPropertyAddressesFavoriteErrorCodeEnum?,
                    ) {
                        // Success shows a toast and marks the item as favorited, and
                        // AlreadyFavorited marks it silently. Any other code returns before the
                        // icon is updated, and failures change nothing.
                        if (successResult != null) {
                            when (successResult.errorCode) {
                                HsPropertyAddressesFavoriteErrorCodeEnum.Success.errorCode -> {
                                    Toast.makeText(context, "Favorited", Toast.LENGTH_SHORT).show()
                                    (this@ViewPropertyCell2.item as PropertyAddressItemDelegate).isFavoritedByMe = true
                                }
                                HsPropertyAddressesFavoriteErrorCodeEnum.AlreadyFavorited.errorCode -> {
                                    (this@ViewPropertyCell2.item as PropertyAddressItemDelegate).isFavoritedByMe = true
                                }
                                else -> return
                            }

                            updateFavoriteIcon()
                        }
                    }

                    override fun onFailure(failure: Any?) {
                    }
                },
            )
        } else {
            // On success the item is marked as not favorited and the icon is flipped; failures
            // leave both the flag and the icon unchanged.
            apiFacade.unfavoriteSnap(
                this.item?.id,
                this.item?.propertyId,
                0,
                0,
                this.item?.listingId?.toInt(),
                object : GenericTask.Callback<Any?> {
                    override fun onSuccess(successResult: Any?) {
                        Toast.makeText(context, "Unfavorited", Toast.LENGTH_SHORT).show()
                        (this@ViewPropertyCell2.item as PropertyAddressItemDelegate).isFavoritedByMe = false
                        updateFavoriteIcon()
                    }

                    override fun onFailure(failure: Any?) {
                    }
                },
            )
        }
    }

    /**
     * Flips the placard's displayed flag instead of reading the item, so the icon stays correct
     * only while the placard state matches the item's flag before each call.
     */
    private fun updateFavoriteIcon() {
        val currentState = placardView.state
        placardView.state = currentState.copy(isFavorite = !placardView.state.isFavorite)
    }

    private fun updateFavoriteIcon(item: PropertyAddressItemDelegate) {
        val currentState = placardView.state
        placardView.state = currentState.copy(isFavorite = !placardView.state.isFavorite)
    }
    /**
     * Same flow as the no-argument version, but it works on the passed item directly rather than
     * on the stored one.
     */
    private fun favoriteOption(item: PropertyAddressItemDelegate) {
        if (!userManager.isVerified) {
            LoggedOutActivity.startLoggedOutActivityForReason(context, LoggedOutActivity.Reason.Favorite)
            return
        }

        if (!item.isFavoritedByMe) {
            apiFacade.propertyAddressFavorite_2(
                item.id.toInt(),
                item.propertyId,
                item.listingId?.toInt(),
                object : GenericTask.Callback<HsPropertyAddressesFavoriteErrorCodeEnum?> {
                    override fun onSuccess(
                        successResult: HsPropertyAddressesFavoriteErrorCodeEnum?,
                    ) {
                        if (successResult != null) {
                            when (successResult.errorCode) {
                                HsPropertyAddressesFavoriteErrorCodeEnum.Success.errorCode -> {
                                    Toast.makeText(context, "Favorited", Toast.LENGTH_SHORT).show()
                                    item.isFavoritedByMe = true
                                }
                                HsPropertyAddressesFavoriteErrorCodeEnum.AlreadyFavorited.errorCode -> {
                                    item.isFavoritedByMe = true
                                }
                                else -> {}
                            }

                            updateFavoriteIcon(item)
                        }
                    }

                    override fun onFailure(failure: Any?) {
                    }
                },
            )
        } else {
            apiFacade.unfavoriteSnap(
                item.id,
                item.propertyId,
                0,
                0,
                item.listingId!!.toInt(),
                object : GenericTask.Callback<Any?> {
                    override fun onSuccess(successResult: Any?) {
                        Toast.makeText(context, "Unfavorited", Toast.LENGTH_SHORT).show()
                        item.isFavoritedByMe = false
                        updateFavoriteIcon(item)
                    }

                    override fun onFailure(failure: Any?) {
                    }
                },
            )
        }
    }
    /**
     * With true, taps on the favorite icon call favoriteOption() on the item from the most recent
     * setModel(HasListingHeaderInfo) call.
     */
    fun setShowFavoriteIcon(show: Boolean) {
        if (!show) {
            placardView.setOnFavoriteListener(null)
            return
        }
        placardView.setOnFavoriteListener {
            favoriteOption()
        }
    }

    /**
     * A one-argument call resolves to this overload, which binds with no heatmap selection.
     */
    fun setModel(infoItem: HasListingHeaderInfo) =
        setModel(
            infoItem = infoItem,
            null
        )

    @Suppress("UNUSED_PARAMETER")
    fun setReferenceLocationToCalculateDistanceTo(referenceLocation: Location) {
    }
}
