/*
 * Keeps the user's commute places in LiveData and relays the use case's results for loading,
 * adding, updating and deleting places, and for the polygon search, to observers. Each action runs
 * its use-case call on the io scheduler and switches to the main thread. It then either replaces
 * the commuteTimes list or posts an Event with the error text to showErrorMessage. Add, update,
 * delete and search all start from the list currently held in _commuteTimes as a Success, so each
 * sees whatever the latest result left there. Every subscription is added to disposables from
 * HsViewModel.
 */
package com.zenribex.searchbycommute

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenribex.core.data.HsViewModel
import com.zenribex.core.event.Event
import com.google.android.libraries.places.api.model.Place
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CommuteTimesViewModel @Inject constructor(
    private val commuteTimesUseCase: CommuteTimesUseCase
) : HsViewModel() {

    /**
     * Holds the current place list. A CreateUpdatePlace.Error is never stored here, because every
     * subscriber checks for Error and sends it to _showErrorMessage instead.
     */
    private val _commuteTimes = MutableLiveData<CreateUpdatePlace>()
    private val _searchPolygon = MutableLiveData<CommuteSearchResult>()
    /**
     * Fires when the adapter's Add item is tapped. No place is created until addPlace is called
     * with the chosen Place.
     */
    private val _openStreetSearch = MutableLiveData<Event<Unit>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()

    val commuteTimes: LiveData<CreateUpdatePlace> get() = _commuteTimes
    val searchPolygon: LiveData<CommuteSearchResult> get() = _searchPolygon
    val openStreetSearch: LiveData<Event<Unit>> get() = _openStreetSearch
    val showErrorMessage: LiveData<Event<String>> get() = _showErrorMessage

    init {
        // Fetches each stored place's enabled modes by its coordinates and copies them into that
        // place. flatMap can finish these requests in any order, so the final list may be ordered
        // differently from listPlaces. The list replaces commuteTimes only once every call has
        // finished, and a failure in any call is just logged.
        disposables += commuteTimesUseCase.listPlaces()
            .subscribeOn(Schedulers.io())
            .toObservable()
            .flatMapIterable { it }
            .flatMap { place ->
                commuteTimesUseCase.getEnabledModes(place.longitude, place.latitude)
                    .toObservable()
                    .map { place.copy(enabledMode = it) }
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _commuteTimes.value = CreateUpdatePlace.Success(it)
            }, Timber::e)
    }

    fun addPlace(place: Place) {
        // A Place without latLng is looked up at 0.0, 0.0. The zip on the create call pairs its
        // result with the modes, so the next step can still read them.
        disposables += commuteTimesUseCase.getEnabledModes(place.latLng?.longitude ?: 0.0, place.latLng?.latitude ?: 0.0)
            .toObservable()
            .subscribeOn(Schedulers.io())
            .flatMap { modes ->
                val create = commuteTimesUseCase.createPlace(place, modes.default).toObservable()
                Observables.zip(create, Observable.just(modes))
            }
            .flatMap { (result, modes) ->
                if (result.isSuccess) {
                    // On success the full list is fetched again, but only its last entry is used
                    // as the new place. That entry is given the default mode and appended to the
                    // list already shown. For example, shown [A, B] plus new C gives [A, B, C].
                    commuteTimesUseCase.listPlaces().toObservable()
                        .map { places ->
                            val existingPlaces = (_commuteTimes.value as? CreateUpdatePlace.Success)?.newPlaces.orEmpty()
                            val newPlace = places.last().copy(_mode = modes.default, enabledMode = modes)
                            val newPlaces = existingPlaces + newPlace
                            CreateUpdatePlace.Success(newPlaces)
                        }
                } else {
                    Observable.just(CreateUpdatePlace.Error(result.error))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it is CreateUpdatePlace.Error) {
                    _showErrorMessage.value = Event(it.text)
                } else {
                    _commuteTimes.value = it
                }
            }, Timber::d)
    }

    /**
     * Private and reached only through a Delete event in itemInteracted. On success the place is
     * removed locally by id instead of reloading, and every entry with that id is dropped.
     */
    private fun deletePlace(place: HsCommuteTimePlace) {
        disposables += commuteTimesUseCase.deletePlace(place.id)
            .subscribeOn(Schedulers.io())
            .flatMap { result ->
                if (result.isSuccess) {
                    val commute = (_commuteTimes.value as? CreateUpdatePlace.Success)?.newPlaces?.filter { it.id != place.id }.orEmpty()
                    Single.just(CreateUpdatePlace.Success(commute))
                } else {
                    Single.just(CreateUpdatePlace.Error(result.errorText))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it is CreateUpdatePlace.Error) {
                    _showErrorMessage.value = Event(it.text)
                } else {
                    _commuteTimes.value = it
                }
            }, Timber::d)
    }

    /**
     * Private and reached only through an Update event. On success the first entry with the same
     * id is replaced by the passed place, so it keeps its position in the list.
     */
    private fun updatePlace(place: HsCommuteTimePlace) {
        disposables += commuteTimesUseCase.updatePlace(place)
            .subscribeOn(Schedulers.io())
            .map { result ->
                if (result.isSuccess) {
                    var commute = (commuteTimes.value as? CreateUpdatePlace.Success)?.newPlaces ?: listOf()
                    commute = commute.toMutableList()

                    commute[commute.indexOfFirst { it.id==place.id }] = place
                    CreateUpdatePlace.Success(commute)
                } else {
                    CreateUpdatePlace.Error(result.error)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it is CreateUpdatePlace.Error) {
                    _showErrorMessage.value = Event(it.text)
                } else {
                    _commuteTimes.value = it
                }
            }, Timber::d)
    }

    fun itemInteracted(event: CommuteTimesAdapter.ListenerEvent) {
        when (event) {
            is CommuteTimesAdapter.ListenerEvent.Update -> updatePlace(event.commute)
            is CommuteTimesAdapter.ListenerEvent.Delete -> deletePlace(event.commute)
            CommuteTimesAdapter.ListenerEvent.Add -> _openStreetSearch.value = Event(Unit)
        }
    }

    fun searchCommute() {
        // Reads the list at call time, so if nothing has loaded yet, an empty list is passed to
        // getPolygon.
        val commutes = (_commuteTimes.value as? CreateUpdatePlace.Success)?.newPlaces.orEmpty()
        disposables += commuteTimesUseCase.getPolygon(commutes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Only errorCode 0 yields a Success, which carries both the searched places and
                // the result. Any other code maps to its error text, and a stream error becomes
                // the UnknownError text.
                if (it.errorCode == 0) {
                    CommuteSearchResult.Success(commutes, it)
                } else {
                    CommuteSearchResult.Error(it.error.text)
                }
            }
            .onErrorReturn { CommuteSearchResult.Error(HsCommuteTimeGetPolygonResult.Error.UnknownError.text) }
            .subscribe({
                _searchPolygon.value = it
            }, Timber::d)
    }
}
