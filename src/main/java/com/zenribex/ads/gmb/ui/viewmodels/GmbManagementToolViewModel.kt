/*
 * Holds the state for a screen that edits a business listing's settings, replies to its reviews
 * and picks images, and exposes each result as read-only LiveData backed by a private
 * MutableLiveData. Most methods start an Rx call on one of the two injected use cases, add the
 * subscription to the inherited disposables, and write the emitted value into the matching
 * MutableLiveData; stream errors are only passed to Timber::d. One-shot signals such as errors,
 * navigation and clicks are wrapped in Event. The config set by setConfig is shared state:
 * updateSetting and pickImageFromListing read it, so it must be loaded before they can have any
 * effect.
 */
package com.zenribex.ads.gmb.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenribex.ads.gmb.api.usecase.GmbLocationUseCase
import com.zenribex.ads.gmb.api.usecase.SubscriptionProPlusUseCase
import com.zenribex.ads.gmb.model.HsGmbAutomationSetting
import com.zenribex.ads.gmb.model.HsGmbLeadPageTemplate
import com.zenribex.ads.gmb.model.HsGmbLocation
import com.zenribex.ads.gmb.model.HsGmbManagementToolTips
import com.zenribex.ads.gmb.model.HsGmbReview
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import com.zenribex.core.data.HsViewModel
import com.zenribex.core.event.Event
import com.zenribex.shared_res.R
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.HsUserDetailsDelegate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class GmbManagementToolViewModel @Inject constructor(private val gmbLocationUseCase: GmbLocationUseCase,
                                                     private val subscriptionProPlusUseCase: SubscriptionProPlusUseCase): HsViewModel() {

    /**
     * The paging window for reviews: populateReviewList always asks for the first 20 reviews (skip
     * 0, take 20), and loadMore reuses take with a skip chosen by the caller.
     */
    val skip = 0
    val take = 20

    private val _configData = MutableLiveData<HsSubscriptionProPlusConfig>()
    val configData: LiveData<HsSubscriptionProPlusConfig>
        get() = _configData

    /**
     * Holds only the most recently loaded batch, because populateReviewList and loadMore both
     * replace the value instead of appending to it.
     */
    private val _reviewData = MutableLiveData<List<HsGmbReview>>()
    val reviewData: MutableLiveData<List<HsGmbReview>>
        get() = _reviewData

    private val _leadTemplates = MutableLiveData<List<HsGmbLeadPageTemplate>>()
    val leadTemplates: MutableLiveData<List<HsGmbLeadPageTemplate>>
        get() = _leadTemplates

    private val _showErrorMessage = MutableLiveData<Event<Int>>()
    val showErrorMessage: LiveData<Event<Int>>
        get() = _showErrorMessage

    private val _proceedFromSavedInfo = MutableLiveData<Event<Boolean>>()
    val proceedFromSavedInfo: LiveData<Event<Boolean>>
        get() = _proceedFromSavedInfo

    private val _deleteReviewReply = MutableLiveData<Event<HsGmbReview>>()
    val deleteReviewReply: LiveData<Event<HsGmbReview>>
        get() = _deleteReviewReply

    private val _updateReviewReply = MutableLiveData<Event<HsGmbReview>>()
    val updateReviewReply: LiveData<Event<HsGmbReview>>
        get() = _updateReviewReply

    private val _closeButtonClicked = MutableLiveData<Event<Boolean>>()
    val closedButtonClicked: LiveData<Event<Boolean>>
        get() = _closeButtonClicked

    private val _openPickFromListings = MutableLiveData<Event<HsUserDetailsDelegate?>>()
    val openPickFromListings: LiveData<Event<HsUserDetailsDelegate?>>
        get() = _openPickFromListings

    private val _openPickFromLibrary = MutableLiveData<Event<Unit>>()
    val openPickFromLibrary: LiveData<Event<Unit>>
        get() = _openPickFromLibrary

    private val _imageSelected = MutableLiveData<Event<String>>()
    val imageSelected: LiveData<Event<String>>
        get() = _imageSelected

    private val _toolTipsList = MutableLiveData<Event<List<HsGmbManagementToolTips>>>()
    val toolTipsList: LiveData<Event<List<HsGmbManagementToolTips>>>
        get() = _toolTipsList

    /**
     * A null config triggers a fetch that runs on the io scheduler and is delivered on the main
     * thread, where LiveData setValue must be called; a non-null config is published directly with
     * no fetch.
     */
    fun setConfig(config: HsSubscriptionProPlusConfig?) {
        if (config == null) {
            disposables += subscriptionProPlusUseCase.getConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            _configData::setValue,
                            Timber::d
                    )
        } else {
            _configData.value = config
        }
    }


    /**
     * Builds a copied location carrying the new automation settings and writes back a copied
     * config. If no config is loaded yet, both copies are null and configData is set to null; if
     * the config has no location, the config is republished with a null location.
     */
    fun updateSetting(settings: List<HsGmbAutomationSetting>) {
        val location = _configData.value?.location?.copy(automationSettings = settings)
        _configData.value = _configData.value?.copy(location = location)
    }

    /**
     * A null websiteUrl is sent as an empty string and the other fields are passed through
     * unchanged. A successful result emits proceedFromSavedInfo; a non-success result shows the
     * unable_to_save_changes message.
     */
    fun updateLocation(gmbLocation: HsGmbLocation) {
        disposables += gmbLocationUseCase.updateLocation(
                gmbLocation.websiteUrl ?: "",
                gmbLocation.description,
                gmbLocation.businessName,
                gmbLocation.primaryPhone,
                gmbLocation.hoursMode,
                gmbLocation.hours
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (it.isSuccess) {
                                _proceedFromSavedInfo.value = Event(true)
                            } else {
                                _showErrorMessage.value = Event(R.string.unable_to_save_changes)
                            }
                        },
                        Timber::d
                )
    }

    /**
     * Unlike updateLocation, no schedulers are applied here, so the callback runs on whatever
     * thread the use case's stream emits on; each result replaces the whole leadTemplates list.
     */
    fun populateLeadTemplates(config: HsSubscriptionProPlusConfig) {
        disposables += gmbLocationUseCase.getListLeadPageTemplates()
                .toObservable()
                .subscribe(
                        { _leadTemplates.value = it },
                        Timber::d
                )
    }

    /**
     * Only an explicit false result shows the error message. Any other result emits the review
     * that was passed in, not a copy returned by the server, so the view can clear that reply.
     */
    fun deleteReplyComment(review: HsGmbReview) {
        disposables += gmbLocationUseCase.deleteReviewReply(review.id)
                .subscribe(
                        {
                            if (it == false) {
                                _showErrorMessage.value = Event(R.string.unable_to_save_changes)
                            } else {
                                _deleteReviewReply.value = Event(review)
                            }
                        },
                        Timber::d
                )
    }

    /**
     * On success, the review returned by the use case is emitted rather than the argument, so
     * observers get the server's version with the new response.
     */
    fun updateReview(review: HsGmbReview, response: String) {
        disposables += gmbLocationUseCase.updateReview(review.id, response)
                .subscribe(
                        {
                            if (it.isSuccess) {
                                _updateReviewReply.value = Event(it)
                            } else {
                                _showErrorMessage.value = Event(R.string.unable_to_save_changes)
                            }
                        },
                        Timber::d
                )
    }

    fun listToolTips() {
        disposables += gmbLocationUseCase.listToolTips()
                .subscribe(
                        { _toolTipsList.value = Event(it) },
                        Timber::d
                )
    }

    /**
     * Always reloads from the start using the fixed skip of 0.
     */
    fun populateReviewList() {
        disposables += gmbLocationUseCase.getListReviews(skip = skip, take = take)
                .toObservable()
                .subscribe(
                        _reviewData::setValue,
                        Timber::d
                )
    }

    /**
     * For example, skip 20 with take 20 requests the next batch of 20. The result replaces
     * reviewData, so the observer has to merge it with the reviews it already shows.
     */
    fun loadMore(skip: Int) {
        disposables += gmbLocationUseCase.getListReviews(skip = skip, take = take)
                .toObservable()
                .subscribe(
                        _reviewData::setValue,
                        Timber::d
                )
    }

    fun closeButtonClicked() {
        _closeButtonClicked.value = Event(true)
    }

    /**
     * Does nothing unless the config, its entity and that entity's user are all present. Otherwise
     * it builds a new HsUserDetails holding only the user's id, entityID and entityType, and sends
     * its delegate to the listings picker.
     */
    fun pickImageFromListing() {
        val user = _configData.value?.entity?.user?.delegate()
        user?.let { userDelegate ->
            val co = HsUserDetails().apply {
               setId(userDelegate.userID.toInt())
                entityID = userDelegate.entityID
                entityType = userDelegate.entityType
            }.delegate()
            _openPickFromListings.value = Event(co)
        }
    }

    fun pickImageFromLibrary() {
        _openPickFromLibrary.value = Event(Unit)
    }

    /**
     * Relays the chosen image URL unchanged to whichever observer applies it.
     */
    fun imageSelected(url: String) {
        _imageSelected.value = Event(url)
    }

}
