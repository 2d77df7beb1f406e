/*
 * Turns one-shot events carried in explore UI data into camera and view actions. Each event is
 * read through getContentIfNotHandled and acted on only when that returns content. Map moves
 * become camera updates, sent either to the animator or to the direct updater. Other events call
 * the view, and those calls are skipped while the view is null.
 */
package com.zenribex.explore

import com.google.android.gms.maps.CameraUpdateFactory
import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.MoveLocation

/**
 * Returns a consumer for UI data, where boundsUpdatePadding is the pixel padding applied to
 * bounds-based camera moves.
 */
internal fun ExplorePresenter.uiDataEvents(boundsUpdatePadding: Int): (ExploreUiData) -> Unit = { data ->
    data.moveMapEvent?.getContentIfNotHandled()?.let { location ->
        when (location) {
            is MoveLocation.LatLngZoom -> {
                CameraUpdateFactory.newLatLngZoom(location.latLng, location.zoom)
            }
            is MoveLocation.Bounds -> {
                CameraUpdateFactory.newLatLngBounds(location.bounds, boundsUpdatePadding)
            }
        }.run {
            // The move's animate flag picks the animated or the immediate path, and both receive
            // the CameraUpdate built above.
            if (location.animate) _cameraAnimator.accept(this)
            else _cameraUpdater.accept(this)
        }
        // After any map move, the toolbar search field loses focus.
        view?.clearToolbarEditTextFocus()
    }

    data.openCommuteScreen?.getContentIfNotHandled()?.let {
        view?.showSearchByCommute(data.isNyc)
    }

    data.hideBottomSheet?.getContentIfNotHandled()?.let {
        // A false value consumes the event without hiding the sheet.
        if (it) view?.hideMarkerInfoBottomSheet()
    }

    data.askForLocationPermission?.getContentIfNotHandled()?.run {
        view?.askForLocationPermission()
    }

    data.showLocationRationale?.getContentIfNotHandled()?.let {
        view?.showLocationRationale()
    }

    data.clickedFilterEvent?.getContentIfNotHandled()?.run {
        // The event pair supplies the first two arguments. With no current area, MLS rental
        // support defaults to false and the name to empty. The dynamic filters are copied into a
        // new ArrayList.
        view?.navigateToFilterScreen(
            first,
            second,
            data.currentArea?.hasMLSRentals() ?: false,
            data.currentArea?.name ?: "",
            data.isNyc,
            ArrayList(data.dynamicFilters)
        )
    }

    data.showToastMessage?.getContentIfNotHandled()?.let { messageId ->
        view?.showToastMessage(messageId)
    }

    data.showMlsSearchErrorMessage?.getContentIfNotHandled()?.let { messageData ->
        view?.showToastMessage(messageData.first, messageData.second)
    }

    data.showMyLocationOnMap?.getContentIfNotHandled()?.let {
        // The event content is unused, and a fresh Any is passed only as a signal.
        _enableMyLocationDot.accept(Any())
    }

    data.showSaveSearchModal?.getContentIfNotHandled()?.let { item ->
        view?.setupSavedSearchModal(item)
    }

    data.openHeatmapScreen?.getContentIfNotHandled()?.let { heatmap ->
        view?.openHeatmapScreen(heatmap)
    }

    data.showProPlusCheckoutScreen?.getContentIfNotHandled()?.let {
        // The description is null unless a heatmap is selected, and the checkout screen opens
        // either way.
        val heatmapDescription =
            (data.heatmap as? SelectedHeatmap.Selected)?.heatmap?.type?.heatmapDescription
        view?.openProPlusCheckoutScreen(heatmapDescription)
    }

    data.showMaxAreasDialog?.getContentIfNotHandled()
        ?.run { view?.showMaxSearchDialog() }
}
