/*
 * Groups one status with the secondary toggles offered for sale and for rent.
 */
package com.zenribex.explore.filter.model

data class SearchModeStatusSubSelectionToggleModel(
	val status: StatusFilterType,
	val saleSubOptions: List<FilterSelection.Toggle.Secondary>,
	val rentSubOptions: List<FilterSelection.Toggle.Secondary>
)
