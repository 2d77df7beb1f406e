/*
 * Holds a property-view search filter as five Gson-serialized sub-filters: one water filter with a
 * kind bitmask and four plain yes/no flags. It exposes them as read-only Booleans plus a decoded
 * set of water types, all computed once at construction from the private fields. To change any
 * value, callers use copyEasily, which rebuilds every sub-filter into a new instance. Parceling
 * writes the sub-filters in a fixed order that CREATOR reads back in the same order.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.core.api.Exclude
import com.zenribex.core.attributes.Bitmasked
import java.util.EnumSet

/**
 * Only these five constructor fields take part in the data-class equals, hashCode and copy; the
 * public vals below are derived from them.
 */
data class PropertyViewFilter(
    @SerializedName("Water") private val _water: SimpleYesNoKindFilter = SimpleYesNoKindFilter.fromBitmaskSet(false, setOf(WaterRestrictions.None)),
    @SerializedName("MountainHills") private val _mountainsHills: SimpleYesNoFilter = SimpleYesNoFilter(false),
    @SerializedName("Woods") private val _woods: SimpleYesNoFilter = SimpleYesNoFilter(false),
    @SerializedName("City") private val _city: SimpleYesNoFilter = SimpleYesNoFilter(false),
    @SerializedName("Other")  private val _other: SimpleYesNoFilter = SimpleYesNoFilter(false)
): Parcelable {

    @Exclude val water: Boolean = _water.isRequired
    // Decodes the water kind bitmask; falls back to None when nothing is selected
    @Exclude val waterTypes: Set<WaterRestrictions> = mutableSetOf<WaterRestrictions>().also { locations ->
        if (_water.isRequired) {
            // None has value 0, so its masked test is always 0 and it never passes here; for
            // example kind 0x5 yields Ocean (0x1) and River (0x4).
            locations.addAll(WaterRestrictions.values().filter { (_water.kind and it.value) != 0 })
        }
        // This also covers water not being required, so the set is never empty.
        if (locations.isEmpty()) locations.add(WaterRestrictions.None)
    }
    @Exclude val mountainsHills: Boolean = _mountainsHills.isRequired
    @Exclude val woods: Boolean = _woods.isRequired
    @Exclude val city: Boolean = _city.isRequired
    @Exclude val other: Boolean = _other.isRequired

    companion object {
        const val WATER_LABEL = "Water"
        const val MOUNTAINS_HILLS_LABEL = "Mountain / Hills"
        const val WOODS_LABEL = "Woods"
        const val CITY_LABEL = "City"
        const val OTHER_LABEL = "Other"

        @JvmField val CREATOR: Parcelable.Creator<PropertyViewFilter> = object : Parcelable.Creator<PropertyViewFilter> {

            // Reads each sub-filter through its CREATOR directly, with no class tag, so the order
            // must match writeToParcel exactly: water, mountains/hills, woods, city, other.
            override fun createFromParcel(parcel: Parcel): PropertyViewFilter = PropertyViewFilter(
                SimpleYesNoKindFilter.CREATOR.createFromParcel(parcel),
                SimpleYesNoFilter.CREATOR.createFromParcel(parcel),
                SimpleYesNoFilter.CREATOR.createFromParcel(parcel),
                SimpleYesNoFilter.CREATOR.createFromParcel(parcel),
                SimpleYesNoFilter.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<PropertyViewFilter?> = arrayOfNulls(size)
        }
    }

    fun copyEasily(
        newWater: Boolean = water,
        newWaterTypes: Set<WaterRestrictions> = waterTypes,
        newMountainsHills: Boolean = mountainsHills,
        newWoods: Boolean = woods,
        newCity: Boolean = city,
        newOther: Boolean = other
    ): PropertyViewFilter {
        // Every sub-filter is rebuilt, even unchanged ones; omitted arguments default to this
        // instance's current values.
        return copy(
            _water = SimpleYesNoKindFilter.fromBitmaskSet(
                newWater,
                // None is only kept when no other water type remains
                (newWaterTypes - WaterRestrictions.None).let {
                    // Set equality compares elements, so an empty set of any Set type matches; for
                    // example {None, Lake} becomes {Lake}, while {None} alone stays {None}.
                    if (it == EnumSet.noneOf(WaterRestrictions::class.java)) setOf(WaterRestrictions.None) else it
                }
            ),
            _mountainsHills = SimpleYesNoFilter(newMountainsHills),
            _woods = SimpleYesNoFilter(newWoods),
            _city = SimpleYesNoFilter(newCity),
            _other = SimpleYesNoFilter(newOther)
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each child writes itself straight into the parcel without a type tag, so adding,
        // removing or reordering a line here needs the same change in createFromParcel.
        _water.writeToParcel(parcel, flags)
        _mountainsHills.writeToParcel(parcel, flags)
        _woods.writeToParcel(parcel, flags)
        _city.writeToParcel(parcel, flags)
        _other.writeToParcel(parcel, flags)
    }

    /**
     * Each non-None constant is a distinct single bit, so any combination can be OR-ed into one
     * kind mask and decoded back by waterTypes; the serialized names are those values in decimal.
     */
    enum class WaterRestrictions(val label: String, override val value: Int): Bitmasked, Parcelable {
        @SerializedName("0") None("", 0x0),
        @SerializedName("1") Ocean("Ocean", 0x1),
        @SerializedName("2") Lake("Lake", 0x2),
        @SerializedName("4") River("River", 0x4),
        @SerializedName("8") Bay("Bay", 0x8),
        @SerializedName("16") Other("Other Water Views", 0x10);

        companion object {

            @JvmField val CREATOR: Parcelable.Creator<WaterRestrictions> = object : Parcelable.Creator<WaterRestrictions> {

                // The constant's name, not its bit value, is the parcel format, so renaming a
                // constant breaks parcels written before the rename; a null or unknown string
                // throws.
                override fun createFromParcel(parcel: Parcel): WaterRestrictions = valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<WaterRestrictions?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }
    }
}
