/*
 * Builds and keeps current the header shown for a property, listing or building: price or building
 * title, address, images, status badges, key stats, favorite flag, fees and estimated monthly
 * payment. The first state comes from a PropertyAddressItemDelegate read from SavedStateHandle.
 * Three coroutines started in init then fill in a fallback image, an estimated payment from annual
 * taxes, and fields from the listing-details stream, which buildings skip. UI events enter through
 * performAction, which either changes state or sends one-shot Effects through a Channel exposed as
 * both Flow and LiveData. The listingDetailDelegate and annualTaxes fields are written by the init
 * coroutines and read by performAction and getKeyStats.
 */
package com.zenribex.listing.viewmodel

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zenribex.agent.calculator.mortgage.MortgageCalculator
import com.zenribex.badges.StatusBadgeViewState
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.common.getStatusBadgeLabels
import com.zenribex.core.api.ImageSize
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.listing.api.PropertyHeaderSectionUseCase
import com.zenribex.listingmedia.view.ListingMediaItemEnum
import com.zenribex.placard.Labels
import com.zenribex.shared_res.R
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.toCoStarMediaSize
import com.zenribex.snap.api.model.ListingDetailDelegate
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.api.model.PropertyAddressItemDelegate.EndpointType
import com.zenribex.snap.api.model.SPropertyType2
import com.zenribex.snap.fragment.FragmentEndpointAbstract
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.buildFallbackImageUrlWithCascade
import com.zenribex.util.getImageList
import com.zenribex.util.StringUtil
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.text.NumberFormat

class PropertyHeaderSectionViewModel @Inject constructor(
    context: Context,
    private val propertyHeaderSectionUseCase: PropertyHeaderSectionUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Tries the activity tag first, then the fragment tag. If neither is present, property is null
     * and almost every State field falls back to null, false or empty.
     */
    private val property = savedStateHandle.run {
        get<PropertyAddressItemDelegate>(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG)
            ?: get<PropertyAddressItemDelegate>(FragmentEndpointAbstract.PROPERTY_ITEM_ADDRESS_TAG)
    }

    private val heatmapEnum = savedStateHandle.get<HsExploreSearchOffMarketHeatmapEnum>(FragmentEndpointAbstract.HEATMAP_ENUM_TAG)

    /**
     * Immutable snapshot of the header. Changes are made through copy, so a collector never sees a
     * partly updated value.
     */
    data class State(
        val isHistorical: Boolean = false,
        val skyCamImageUrl: String? = null,
        val skyCamStreamUrl: String? = null,
        val imageUrls: List<String>,
        val price: String?,
        val estimatedPayment: String?,
        val statusBadges: Labels,
        val isBuilding: Boolean,
        val buildingTitle: String?,
        val streetAddress: String,
        val cityStateZip: String,
        val propertyType: String?,
        val keyStats: List<Pair<String, Int>>,
        val isFavorited: Boolean = false,
        val shareDisclaimer: String? = null,
        val monthlyFees: String? = null,
        val monthlyPropertyTax: String? = null,
    ) {
        // For a building, the name is shown, falling back to the street address. For anything else
        // the price is shown, which is null when there is no price.
        val headline: String?
            get() = if (isBuilding) buildingTitle ?: streetAddress else price

        val subHeadline: String?
            get() = if (isBuilding) {
                // A named building shows "street, cityStateZip" here. An unnamed one shows only
                // cityStateZip, because its street address is already the headline.
                if (buildingTitle != null) "$streetAddress, $cityStateZip" else cityStateZip
            } else {
                estimatedPayment // Placeholder until Mortgage Calculator is called
            }
    }

    /**
     * Runs during construction, when listingDetailDelegate is still null. getKeyStats therefore
     * uses only the saved-state property at this point.
     */
    private val initialState = State(
        skyCamImageUrl = property?.takeIf { p -> p.endpointType != EndpointType.LISTING }?.skyView?.imageUrl,
        skyCamStreamUrl = property?.takeIf { p -> p.endpointType != EndpointType.LISTING }?.skyView?.streamUrl,
        imageUrls = property?.let { it.getImageList(ImageSize.ORIGINAL) } ?: property?.building?.buildingMedia?.map {
            it.getImageUrl(ImageSize.ORIGINAL.toCoStarMediaSize())
        } ?: emptyList(),
        price = property?.let { endpoint -> property.price.takeIf { (endpoint.priceInt ?: 0) != 0 } },
        estimatedPayment = null,
        statusBadges = getAdjustedStatusBadgeLabels(
            listingInfo = property,
            context = context,
            heatmapEnum = heatmapEnum,
        ),
        isBuilding = property?.endpointType == EndpointType.ADDRESS,
        buildingTitle = property?.buildingName,
        streetAddress = property?.fullStreetAddress ?: "",
        cityStateZip = property?.cityStateZip ?: "",
        propertyType = property?.getPropertyTypeText(),
        keyStats = getKeyStats(),
        isFavorited = property?.isFavoritedByMe == true,
        shareDisclaimer = property?.disclaimerShare,
    )

    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<State> = _state
    val stateLiveData = _state.asLiveData()

    sealed class Effect {
        data class OpenMortgageCalculator(
            val listingInfo: HasListingHeaderInfo,
            val annualTaxes: Int,
            val monthlyHoaDues: Long,
        ) : Effect()
        data class ViewCurrentListing(val listing: ListingDetailDelegate) : Effect()
        object SendInMessage : Effect()
        data class ShowShareDisclaimer(val disclaimer: String) : Effect()
        object ShareExternally : Effect()
        data class OpenListingMediaCenter(val listingMediaType: ListingMediaItemEnum) : Effect()
    }

    /**
     * The default Channel capacity makes send suspend until a collector takes the effect.
     * receiveAsFlow hands each effect to one collector only, so effects and effectsLiveData split
     * the events rather than each getting a copy.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect>
        get() = _effects.receiveAsFlow()
    val effectsLiveData = effects.asLiveData()

    sealed class Action {
        object ToggleFavorite : Action()
        object ClickMessage : Action()
        object ClickShare : Action()
        object ClickMedia : Action()
        object ClickViewCurrent : Action()
        object ClickEstimatedMonthlyPayment : Action()
    }

    /**
     * Stays 0 until updateEstimatedPayment succeeds. A payment click before then passes 0 taxes to
     * the calculator.
     */
    private var annualTaxes: Int = 0
    /**
     * Set by the listing-details collector. It stays null for buildings and until the first
     * emission, so ClickViewCurrent does nothing before then.
     */
    private var listingDetailDelegate: ListingDetailDelegate? = null

    fun performAction(action: Action) {
        // The state is captured before the coroutine starts. ToggleFavorite relies on this
        // pre-toggle snapshot.
        _state.value.let { state ->
            viewModelScope.launch {
                when (action) {
                    // Loaded listing details are preferred over the saved-state property. A
                    // missing monthly fee becomes 0, and if both sources are null nothing is sent.
                    Action.ClickEstimatedMonthlyPayment -> (listingDetailDelegate ?: property)?.let { info ->
                        _effects.send(Effect.OpenMortgageCalculator(info, annualTaxes, info.fees?.monthlyFee?.toLong() ?: 0))
                    }
                    Action.ClickMessage -> _effects.send(Effect.SendInMessage)
                    Action.ClickMedia -> {
                        // SKY_VIEW is chosen only for a non-LISTING endpoint with a non-empty
                        // stream URL; every other case, including a null property, opens PHOTOS.
                        val listingMediaType = if (property?.endpointType != EndpointType.LISTING) {
                            if (property?.skyView?.streamUrl.isNullOrEmpty()) {
                                ListingMediaItemEnum.PHOTOS
                            } else {
                                ListingMediaItemEnum.SKY_VIEW
                            }
                        } else {
                            ListingMediaItemEnum.PHOTOS
                        }
                        _effects.send(Effect.OpenListingMediaCenter(listingMediaType))
                    }
                    // When a disclaimer exists it is shown first. Only when shareDisclaimer is
                    // null does the elvis branch send ShareExternally directly.
                    Action.ClickShare -> _state.value.shareDisclaimer?.let { disclaimer ->
                        _effects.send(Effect.ShowShareDisclaimer(disclaimer))
                    } ?: _effects.send(Effect.ShareExternally)
                    // The UI flips at once. The old value then picks the call: if the snapshot was
                    // favorited, unfavoriteListing runs. For example, old false leads to
                    // favoriteListing, and isFavoritedByMe becomes true.
                    Action.ToggleFavorite -> {
                        _state.value = state.copy(isFavorited = state.isFavorited.not())
                        property?.let { nonNullProperty ->
                            if (state.isFavorited) {
                                propertyHeaderSectionUseCase.unfavoriteListing(nonNullProperty)
                            } else propertyHeaderSectionUseCase.favoriteListing(nonNullProperty)
                            property.isFavoritedByMe = !state.isFavorited
                        }
                    }
                    Action.ClickViewCurrent -> listingDetailDelegate?.let {
                        _effects.send(
                            Effect.ViewCurrentListing(it),
                        )
                    }
                }
            }
        }
    }

    init {

        viewModelScope.launch {
            // This check runs only while no image list exists. The list is checked again just
            // before the update, so any non-empty list set in between is never replaced by the
            // fallback.
            if (_state.value.imageUrls.isEmpty()) {
                property?.let { property ->
                    val fallbackImageUrl =
                        property.buildFallbackImageUrlWithCascade(context, ImageSize.ORIGINAL)
                    fallbackImageUrl?.let { fallbackUrl ->
                        if (_state.value.imageUrls.isEmpty()) {
                            _state.update { current ->
                                current.copy(imageUrls = listOf(fallbackUrl))
                            }
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            // Without a saved-state propertyId, the payment is computed later from the listing
            // details' propertyId instead.
            property?.propertyId?.let { propertyId ->
                updateEstimatedPayment(propertyId, context)
            }
        }

        viewModelScope.launch {
            // Buildings never collect listing details, so listingDetailDelegate stays null for
            // them.
            if (_state.value.isBuilding) return@launch

            // Every emission overwrites listingDetailDelegate and refreshes the state fields
            // below.
            propertyHeaderSectionUseCase.getListingDetailsDelegate(property?.listingId).collect { listingDetails ->
                listingDetailDelegate = listingDetails
                // Decides the fee label: condos get "Common Charge", and everything else gets
                // "Maintenance Fee".
                val propertyMaybeCondo = property?.propertyTypes?.contains(SPropertyType2.CONDO) == true

                _state.update { current ->
                    current.copy(
                        isHistorical = listingDetails.isHistorical,
                        imageUrls = listingDetails.getImageList(ImageSize.ORIGINAL).let { images ->
                            if (images.isEmpty()) return@let current.imageUrls
                            images
                        },
                        price = listingDetails.priceString,
                        isFavorited = listingDetails.isFavorited,
                        keyStats = getKeyStats(),
                        monthlyFees = if (DivergentTargetLogic.isCitysnap()) {
                            // Shown only on Citysnap. When inDollars returns null for a missing
                            // fee, monthlyFees is null.
                            StringUtil.inDollars(listingDetails.fees?.monthlyFee?.toLong())?.let {
                                val prefix = if (propertyMaybeCondo) "Common Charge: " else "Maintenance Fee: "
                                "$prefix$it/month"
                            }
                        } else null,
                        monthlyPropertyTax = if (DivergentTargetLogic.isCitysnap() && property?.monthlyPropertyTax ?: 0 > 0) {
                            "Tax: " + StringUtil.inDollars(property?.monthlyPropertyTax) + "/month"
                        } else null,
                    )
                }

                // Fallback for a saved-state property without an id. It can repeat on every
                // emission that carries a non-null propertyId.
                if (property?.propertyId == null) {
                    listingDetails.propertyId?.let { propertyId ->
                        updateEstimatedPayment(propertyId, context)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Releases the listing detail delegate held by the use case before the ViewModel goes
        // away.
        propertyHeaderSectionUseCase.clearListingDetailDelegate()
        super.onCleared()
    }

    /**
     * Candidates are built in a fixed order: beds, baths, lot acres, sqft, units, year built.
     * Nulls are dropped and the first four are kept, so with all six present, units and year built
     * never show.
     */
    private fun getKeyStats(): List<Pair<String, Int>> = buildList {
        // A value of "0" hides the stat, so "0" beds drops the beds entry.
        add(getNonEmptyValue(listingDetailDelegate?.bedrooms, property?.beds)?.takeIf { it != "0" }?.let { it to R.plurals.endpointLabelBeds })
        add(getNonEmptyValue(listingDetailDelegate?.baths, property?.baths)?.takeIf { it != "0" }?.let { it to R.plurals.endpointLabelBaths })
        add(
            getNonEmptyValue(listingDetailDelegate?.lotSize, property?.lotSize)?.takeIf { it.isNotEmpty() }?.let { lostSize ->
                try {
                    // The formatter keeps up to two fraction digits, so "0.456" shows as 0.46 in
                    // the default locale's format. An unparseable value drops the stat.
                    keyStatsFormatter.format(lostSize.toDouble()) to R.plurals.endpointLabelAcres
                } catch (e: NumberFormatException) {
                    Timber.d("Failed to parse lostSize of $lostSize as Double")
                    null
                }
            },
        )
        add(
            getNonEmptyValue(listingDetailDelegate?.sqFt, property?.squareFeet)?.let { squareFeet ->
                if (squareFeet.length < 4 || squareFeet.contains(",")) {
                    squareFeet to R.string.endpointLabelSqft
                } else {
                    try {
                        keyStatsFormatter.format(squareFeet.toInt()) to R.string.endpointLabelSqft
                    } catch (e: NumberFormatException) {
                        Timber.d("Failed to parse sq ft of $squareFeet as Integer")
                        null
                    }
                }
            },
        )
        // The unit count is shown only for ADDRESS endpoints with a positive count.
        add(property?.buildingUnitCount.takeIf { property?.endpointType == EndpointType.ADDRESS && it?.let { numUnits -> numUnits > 0 } == true }?.toString()?.let { it to R.string.endpointLabelUnits })
        add(getNonEmptyValue(listingDetailDelegate?.yearBuilt, property?.yearBuilt)?.let { it to R.string.endpointLabelYearBuilt })
    }.filterNotNull().take(4)

    /**
     * The listing-details value wins unless it is null or empty. Then the property's value is used
     * through toString, so details baths "" with property baths 2 gives "2".
     */
    private fun getNonEmptyValue(
        valueFromListingDetails: String?,
        valueFromPropertyAddressItemDelegate: Any?,
    ) =
        valueFromPropertyAddressItemDelegate
            ?.toString()
            ?.takeIf { valueFromListingDetails.isNullOrEmpty() }
            ?: valueFromListingDetails

    /**
     * The first match in the order townhouse, condo, coop gives the label. Other types give null.
     */
    private fun PropertyAddressItemDelegate.getPropertyTypeText() = listOf(
        SPropertyType2.TOWNHOUSE,
        SPropertyType2.CONDO,
        SPropertyType2.COOP,
    ).firstOrNull { propertyTypes.contains(it) }?.description

    private fun getAdjustedStatusBadgeLabels(
        listingInfo: HasListingHeaderInfo?,
        context: Context,
        heatmapEnum: HsExploreSearchOffMarketHeatmapEnum?,
    ): Labels {
        // The two labels from getStatusBadgeLabels are used as given. A null listingInfo or a null
        // result falls through to a single inactive badge.
        listingInfo?.getStatusBadgeLabels(context, heatmapEnum)?.let { (first, second) ->
            return Labels(
                first,
                second,
            )
        }

        return Labels(
            primary = StatusBadgeViewState(
                label = context.getString(SListingStatus.INACTIVE.stringSaleResId),
                color = Color(context.getColor(SListingStatus.INACTIVE.colorResId)),
            ),
        )
    }

    private suspend fun updateEstimatedPayment(propertyId: Long, context: Context) =
        propertyHeaderSectionUseCase.annualTaxes(propertyId)?.let {
            annualTaxes = it
            val monthlyPayment = MortgageCalculator().calculateDefaultMortgagePayment(
                property,
                annualTaxes,
            )
            // A null payment leaves the estimated payment as it was, so subHeadline stays null for
            // listings.
            if (monthlyPayment != null) {
                val estimatedPaymentText = context.resources.getString(
                    R.string.estimated_payment_monthly,
                    StringUtil.inDollars(monthlyPayment),
                )
                _state.value = _state.value.copy(estimatedPayment = estimatedPaymentText)
            }
        }
}

/**
 * A top-level instance shared by every call of getKeyStats. It formats in the default locale with
 * at most two fraction digits.
 */
internal val keyStatsFormatter = NumberFormat.getInstance().apply {
    maximumFractionDigits = 2
}
