/*
 * True only when virtualTour exists and isRequired is true. A null virtualTour gives false.
 */
package com.zenribex.explore.filter.model

val VirtualTourRequired: (SearchFilters) -> Boolean = {
    it.virtualTour?.isRequired == true
}
