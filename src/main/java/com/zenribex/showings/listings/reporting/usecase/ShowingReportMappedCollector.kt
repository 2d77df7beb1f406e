/*
 * Turns each showing-detail lookup into state for the showings-over-time graph and sends it
 * downstream as an Lce. If the appointment visitation-method metrics are missing anywhere along
 * the chain, the result is Lce.Loading. Otherwise appointments are counted per tour type and day,
 * and listing updates are keyed by day, inside Lce.Content.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.core.activity.Lce
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.details.ShowingDetailModel
import com.zenribex.showings.listings.reporting.view.ShowingsOverTimeGraphState
import com.zenribex.showings.mapping.toDay
import com.zenribex.showings.mapping.toTourType

import kotlinx.coroutines.flow.FlowCollector

class ShowingReportMappedCollector(
    private val collector: FlowCollector<@JvmWildcard Lce<ShowingsOverTimeGraphState>>,
    private val useCase: ShowingReportUseCase
) : FlowCollector<@JvmWildcard LookupModel<ShowingDetailModel>?> {
    override suspend fun emit(value: LookupModel<ShowingDetailModel>?) {
        val metrics = value?.model?.activity?.metrics?.appointments?.visitationMethods?.let {
            val totalAppointments = it.count
            val tourTypes = it.categories.associate { categoryString ->
                val tourType = categoryString.toTourType() ?: throw IllegalArgumentException()
                // Builds one day-to-count map per category. For categories A and B, where a day
                // has only an A breakdown of 3, A maps that day to 3 and B maps it to 0.
                val dayCounts = it.days.associate { dayTotalAppointments ->
                    val day = dayTotalAppointments.day.toDay()
                    // A day without a breakdown for this category counts as zero
                    val categoryBreakdown =
                        dayTotalAppointments.breakdowns.find { it.category == categoryString }
                            ?: return@associate day to 0
                    day to categoryBreakdown.count
                }
                tourType to dayCounts
            }
            // Updates whose value has no listing update type are dropped, and a missing updates
            // chain gives an empty map.
            val listingUpdates = value?.model?.activity?.metrics?.listings?.updates?.daily
                ?.filter { it.value.toListingUpdateType() != null }
                ?.associate { dailyListingUpdates ->
                    dailyListingUpdates.date.toDay() to
                        (dailyListingUpdates.value.toListingUpdateType() ?: throw IllegalStateException())
                }.orEmpty()
            val isEmpty = it.days == null || it.days.isEmpty()
            Lce.Content(
                ShowingsOverTimeGraphState(
                    totalAppointments,
                    tourTypes,
                    setOf(),
                    listingUpdates,
                    isEmpty
                )
            )
        } ?: Lce.Loading
        collector.emit(metrics)
    }
}
