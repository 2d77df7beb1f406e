/*
 * Turns a school-search action into the same "properties and areas searched" analytics event used
 * for properties, built from the current explore state and the machine's promo medium. The
 * tracking call's result is converted with toObservable so the action stream can merge it.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.analytics.AnalyticAutocompleteSourceTypeEnum
import com.zenribex.analytics.AnalyticSearchPolygonTypeEnum
import com.zenribex.analytics.AnalyticSearchSourceTypeEnum
import com.zenribex.analytics.TrackEventData
import com.zenribex.analytics.Utm
import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.model.ExploreUiData
import io.reactivex.ObservableSource
import java.util.Calendar

/**
 * If a user searches for a school, triggers an analytics event.
 */
internal class AnalyticsSchoolSearchedEffect(
    private val state: () -> ExploreUiData,
    private val machine: ExploreStateMachine
) : (ExploreAction.SchoolSearched) -> ObservableSource<out ExploreAction> {
    override fun invoke(it: ExploreAction.SchoolSearched): ObservableSource<out ExploreAction> {
        // A None heatmap gives a null option, so the event carries no heatmap; a Selected heatmap
        // contributes its type.
        val selectedHeatmapType = when (val selectedHeatmap = state().heatmap) {
            SelectedHeatmap.None -> null
            is SelectedHeatmap.Selected -> selectedHeatmap.heatmap.type
        }
        // The event is tagged as a school polygon from the schools autocomplete source, and its
        // Utm date is the time this invoke runs.
        return machine.analyticsRepository
            .trackEventRx(
                TrackEventData.PropertiesAndAreasSearched(
                    polygonType = AnalyticSearchPolygonTypeEnum.School,
                    mode = state().searchCriteria.mode,
                    searchType = AnalyticSearchSourceTypeEnum.NewSearch,
                    autoCompleteSourceType = AnalyticAutocompleteSourceTypeEnum.Schools,
                    heatmapOption = selectedHeatmapType,
                    utms = Utm(
                        medium = machine.promoMedium,
                        date = Calendar.getInstance().time
                    )
                )
            )
            .toObservable()
    }
}
