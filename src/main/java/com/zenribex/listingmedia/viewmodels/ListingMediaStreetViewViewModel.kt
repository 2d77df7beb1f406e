/*
 * Holds Street View camera state for a listing: the current camera location, the bearing and a
 * readiness flag. initializeOriginalPosition looks up metadata for an address off the main thread.
 * When the result reports OK, it stores the camera position as originalPos and marks the view
 * model ready. reset later moves the camera back there and clears the bearing. The nested Factory
 * builds the view model from the injected use case and background scheduler.
 */
package com.zenribex.listingmedia.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.model.LatLng
import com.zenribex.core.data.HsViewModel
import com.zenribex.core.extensions.plusAssign
import com.zenribex.streetview.StreetViewUseCase

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class ListingMediaStreetViewViewModel(
    private val streetViewUseCase: StreetViewUseCase,
    private val backgroundScheduler: Scheduler
) : HsViewModel() {

    /**
     * Stays null until the metadata lookup succeeds; until then reset leaves the camera where it
     * is.
     */
    var originalPos: LatLng? = null
    private val _cameraLocation = MutableLiveData<LatLng>()
    val cameraLocation: LiveData<LatLng> = _cameraLocation
    private val _bearing = MutableLiveData<Float?>()
    val bearing: LiveData<Float?> = _bearing
    /**
     * Only ever goes from false to true, through setup.
     */
    private val ready = MutableLiveData(false)
    val isReady: LiveData<Boolean> = ready

    fun setCameraPosition(newPos: LatLng) {
        _cameraLocation.value = newPos
    }

    fun setBearing(newBearing: Float) {
        _bearing.value = newBearing
    }

    fun setup() {
        ready.value = true
    }

    fun reset() {
        this.originalPos?.let { setCameraPosition(it) }
        // Null means no bearing has been chosen.
        _bearing.value = null
    }

    class Factory @Inject constructor(
        private val streetViewUseCase: StreetViewUseCase,
        @Named("BackgroundThread")
        private val backgroundScheduler: Scheduler
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always returns this view model type, so the cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ListingMediaStreetViewViewModel(streetViewUseCase, backgroundScheduler) as T
    }

    fun initializeOriginalPosition(address: String) {
        disposables += streetViewUseCase.getStreetViewMetadata(address)
            .subscribeOn(backgroundScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A result that is not OK leaves the view model not ready, without any error.
                    if (it.isOk()) {
                        originalPos = it.validCameraPosition
                        setup()
                    }
                },
                {
                    // Couldn't initialize the StreetView Position
                    Timber.d(it)
                }
            )
    }
}
