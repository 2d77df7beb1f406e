/*
 * Maps each explore UI event to an action by splitting the event stream by event class and merging
 * the mapped results back into one action stream. Each branch filters the same input with ofType
 * and applies that class's mapper. An event therefore yields one action for every listed class it
 * is an instance of. Events whose class has no branch here are dropped without any error, so a new
 * event type needs its own branch before it can reach the action layer. The input is subscribed
 * once per branch, so it should be a shared stream.
 */
package com.zenribex.explore

import com.zenribex.explore.model.AllHomesFilterClicked
import com.zenribex.explore.model.AllHomesFilterEvent
import com.zenribex.explore.model.AreaSearchedEvent
import com.zenribex.explore.model.BottomSheetHidden
import com.zenribex.explore.model.CommuteButtonClicked
import com.zenribex.explore.model.CommuteSearched
import com.zenribex.explore.model.CurrentLocationClicked
import com.zenribex.explore.model.DeleteCommute
import com.zenribex.explore.model.DrawPolygonClicked
import com.zenribex.explore.model.ExploreUiEvent
import com.zenribex.explore.model.FilterButtonClicked
import com.zenribex.explore.model.ForRentFilterClicked
import com.zenribex.explore.model.ForSaleFilterClicked
import com.zenribex.explore.model.GenericButtonClicked
import com.zenribex.explore.model.HeatmapButtonClicked
import com.zenribex.explore.model.HeatmapFilterSelectedEvent
import com.zenribex.explore.model.InitializeBounds
import com.zenribex.explore.model.LocationPermissionDenied
import com.zenribex.explore.model.LocationPermissionGranted
import com.zenribex.explore.model.MapClicked
import com.zenribex.explore.model.MapModeEvent
import com.zenribex.explore.model.MapMovedEvent
import com.zenribex.explore.model.MapTouchEvent
import com.zenribex.explore.model.MapTypeFabClicked
import com.zenribex.explore.model.MarkerSelectedEvent
import com.zenribex.explore.model.MlsSavedSearchSelected
import com.zenribex.explore.model.PropertySearchedEvent
import com.zenribex.explore.model.Refresh
import com.zenribex.explore.model.RemoveExplicitSearchClicked
import com.zenribex.explore.model.RemoveMainChipClicked
import com.zenribex.explore.model.RequestLocationPermission
import com.zenribex.explore.model.SaveSearchClicked
import com.zenribex.explore.model.SavedSearchSelectedEvent
import com.zenribex.explore.model.SchoolLayersClicked
import com.zenribex.explore.model.SchoolSearchedEvent
import com.zenribex.explore.model.SearchBarChangedFocus
import com.zenribex.explore.model.SearchBarClicked
import com.zenribex.explore.model.SearchCriteriaEvent
import com.zenribex.explore.model.SearchSavedEvent
import com.zenribex.explore.model.SortItemSelected
import com.zenribex.explore.model.StreetSearchedEvent
import com.zenribex.explore.model.ToolbarButtonClicked
import com.zenribex.explore.model.UpdateCommute
import com.zenribex.explore.model.ZoomMapEvent
import com.zenribex.explore.model.usecase.ExploreAction

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * A stateless singleton of plain Kotlin function type, so callers can invoke it directly or pass
 * it wherever such a function is accepted. It keeps no per-stream state, so one instance can serve
 * any number of subscriptions at the same time.
 */
internal object ExploreEventToActionTransformer: (Observable<ExploreUiEvent>) -> ObservableSource<ExploreAction> {
    /**
     * Each ofType branch subscribes to shared on its own. If the source is cold, its side effects
     * would run once per branch, so callers are expected to pass a multicast stream. When shared
     * emits synchronously on one thread, every branch handles an event before the next one
     * arrives. The map steps are synchronous too, so actions come out in the same order as the
     * events that produced them.
     */
    override fun invoke(shared: Observable<ExploreUiEvent>): ObservableSource<ExploreAction> {
        // Merge subscribes to every branch at once and interleaves their outputs. It completes
        // only after all branches complete, which happens when shared completes. An error from
        // shared or from any mapper ends the whole action stream for every event type. That
        // includes a mapper returning null, which RxJava 2 map rejects. List order sets no
        // priority, only subscription order. If one listed class were a subtype of another, both
        // branches would fire, and the earlier one's action would be emitted first.
        return Observable.merge(listOf(
        shared.ofType(SearchBarChangedFocus::class.java)
                .map(SearchBarChangedFocusToAction),
        shared.ofType(SearchBarClicked::class.java)
                .map(SearchBarClickedToAction),
        shared.ofType(MapMovedEvent::class.java)
                .map(MapMovedEventToAction),
        shared.ofType(ZoomMapEvent::class.java)
                .map(ZoomMapEventToAction),
        shared.ofType(MapModeEvent::class.java)
                .map(MapModeEventToAction),
        shared.ofType(SearchCriteriaEvent::class.java)
                .map(SearchCriteriaEventToAction),
        shared.ofType(AllHomesFilterEvent::class.java)
                .map(AllHomesFilterEventToAction),
        shared.ofType(AreaSearchedEvent::class.java)
                .map(AreaSearchedEventToAction),
        shared.ofType(ToolbarButtonClicked::class.java)
                .map(ToolbarButtonClickedToAction),
        shared.ofType(GenericButtonClicked::class.java)
                .map(GenericButtonClickedToAction),
        shared.ofType(CurrentLocationClicked::class.java)
                .map(CurrentLocationClickedToAction),
            shared.ofType(MarkerSelectedEvent::class.java)
                    .map(MarkerSelectedEventToAction),
        shared.ofType(SchoolLayersClicked::class.java)
                    .map(SchoolLayersClickedToAction),
        shared.ofType(SchoolSearchedEvent::class.java)
                    .map(SchoolSearchedEventToAction),
        shared.ofType(StreetSearchedEvent::class.java)
                .map(StreetSearchedEventToAction),
        shared.ofType(CommuteButtonClicked::class.java)
                .map(CommuteButtonClickedToAction),
        shared.ofType(CommuteSearched::class.java)
                .map(CommuteSearchedToAction),
        shared.ofType(DeleteCommute::class.java)
                .map(DeleteCommuteToAction),
        shared.ofType(UpdateCommute::class.java)
                        .map(UpdateCommuteToAction),
        shared.ofType(FilterButtonClicked::class.java)
                .map(FilterButtonClickedToAction),
        shared.ofType(ForSaleFilterClicked::class.java)
                .map(ForSaleFilterClickedToAction),
        shared.ofType(ForRentFilterClicked::class.java)
                .map(ForRentFilterClickedToAction),
        shared.ofType(AllHomesFilterClicked::class.java)
                .map(AllHomesFilterClickedToAction),
        shared.ofType(RequestLocationPermission::class.java)
                .map(RequestLocationPermissionToAction),
        shared.ofType(LocationPermissionGranted::class.java)
                .map(LocationPermissionGrantedToAction),
        shared.ofType(LocationPermissionDenied::class.java)
                .map(LocationPermissionDeniedToAction),
        shared.ofType(MapTypeFabClicked::class.java)
                        .map(MapTypeFabClickedToAction),
        shared.ofType(BottomSheetHidden::class.java)
                        .map(BottomSheetHiddenToAction),
        shared.ofType(PropertySearchedEvent::class.java)
                .map(PropertySearchedEventToAction),
        shared.ofType(DrawPolygonClicked::class.java)
                .map(DrawPolygonClickedToAction),
        shared.ofType(MapTouchEvent::class.java)
                .map(MapTouchEventToAction),
        shared.ofType(SavedSearchSelectedEvent::class.java)
                .map(SavedSearchSelectedEventToAction),
        shared.ofType(HeatmapFilterSelectedEvent::class.java)
                .map(HeatmapFilterSelectedEventToAction),
        shared.ofType(InitializeBounds::class.java)
                .map(InitializeBoundsToAction),
        shared.ofType(SortItemSelected::class.java)
                .map(SortItemSelectedToAction),
        shared.ofType(SaveSearchClicked::class.java)
                .map(SaveSearchClickedToAction),
        shared.ofType(SearchSavedEvent::class.java)
                .map(SearchSavedEventToAction),
        shared.ofType(MlsSavedSearchSelected::class.java)
                .map(MlsSavedSearchSelectedToAction),
        shared.ofType(Refresh::class.java)
                .map(RefreshToAction),
        shared.ofType(MapClicked::class.java)
                .map(MapClickedToAction),
        shared.ofType(HeatmapButtonClicked::class.java)
                .map(HeatmapButtonClickedToAction),
        shared.ofType(RemoveMainChipClicked::class.java)
                .map(RemoveMainChipClickedToAction),
        shared.ofType(RemoveExplicitSearchClicked::class.java)
                .map(RemoveExplicitSearchClickedToAction)
                ))
    }
}
