/*
 * Room converters for stored search criteria: the sort type is kept as its label, the search mode
 * as its ordinal, and the visualization settings as JSON through the shared Gson instance.
 */
package com.zenribex.explore.filter.model

import androidx.room.TypeConverter
import com.zenribex.core.data.GsonManager

class SearchCriteriaTypeConverter {

    @TypeConverter
    fun getSortType(type: String): HsListingsSortTypeEnum {
        // Throws NoSuchElementException when no label matches, so renaming a label breaks rows
        // stored under the old label.
        return HsListingsSortTypeEnum.values().first { it.label == type }
    }

    @TypeConverter
    fun toSortType(type: HsListingsSortTypeEnum): String {
        return type.label
    }

    @TypeConverter
    fun getMode(modeOrdinal: Int): HsExploreSearchModeEnum {
        // Reordering the mode constants changes what stored ordinals mean, and an out-of-range
        // ordinal throws.
        return HsExploreSearchModeEnum.values()[modeOrdinal]
    }

    @TypeConverter
    fun toMode(mode: HsExploreSearchModeEnum): Int {
        return mode.ordinal
    }

    @TypeConverter
    fun getVisualization(type: String): HsExploreSearchVisualizationConfiguration {
        return GsonManager.getInstance().fromJson(type, HsExploreSearchVisualizationConfiguration::class.java)
    }

    @TypeConverter
    fun toVisualization(visualization: HsExploreSearchVisualizationConfiguration): String {
        return GsonManager.getInstance().toJson(visualization)
    }

}
