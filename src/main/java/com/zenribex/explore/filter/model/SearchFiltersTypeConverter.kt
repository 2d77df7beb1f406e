/*
 * Gives Room paired converters that turn filter values into strings and back. SearchFilters and
 * HsBoundingBox go through the shared Gson instance as JSON, the two category enums are stored by
 * constant name, and the date range enum is stored by its label.
 */
package com.zenribex.explore.filter.model

import androidx.room.TypeConverter
import com.zenribex.core.data.GsonManager

class SearchFiltersTypeConverter {
    @TypeConverter
    fun getSearchFilters(value: String): SearchFilters? = GsonManager.getInstance().fromJson(value, SearchFilters::class.java)

    @TypeConverter
    fun toSearchFilters(filters: SearchFilters?): String? = GsonManager.getInstance().toJson(filters)

    @TypeConverter
    fun getSimpleCategoryType(value: String) = SimpleCategoryType.values().first { it.name == value }

    @TypeConverter
    fun toSimpleCategoryTypeType(type: SimpleCategoryType) = type.name

    @TypeConverter
    fun getActiveCategoryType(value: String) = ActiveCategoryType.values().first { it.name == value }

    @TypeConverter
    fun toActiveCategoryType(type: ActiveCategoryType) = type.name

    @TypeConverter
    fun getBoundingBox(serialized: String): HsBoundingBox = GsonManager.getInstance().fromJson<HsBoundingBox>(serialized, HsBoundingBox::class.java)

    @TypeConverter
    fun toBoundingBox(boundingBox: HsBoundingBox): String = GsonManager.getInstance().toJson(boundingBox)

    @TypeConverter
    fun getDateRange(type: String) = HSListingsDateRangeEnum.values().first { it.label == type }

    @TypeConverter
    fun toDateRange(type: HSListingsDateRangeEnum) = type.label
}
