/*
 * Models a commute destination read from JSON by its Gson keys, with a time limit in minutes, an
 * optional transport mode and optional tile mode settings. It acts as a place, an id holder, a map
 * marker source and a Parcelable. The private Parcel constructor has to read fields in exactly the
 * order writeToParcel writes them. Each nullable nested value is preceded by an int flag, 1 when
 * present and 0 when absent.
 */
package com.zenribex.searchbycommute

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.explore.map.renderer.HasInfoForMarker
import com.zenribex.snap.model.HasId
import com.zenribex.snap.model.HasLatLng
import java.util.EnumSet

data class HsCommuteTimePlace(
    @SerializedName("ID") override val id: Int,
    @SerializedName("Name") override val name: String?,
    @SerializedName("Address") override val address: String,
    @SerializedName("Latitude") override val latitude: Double,
    @SerializedName("Longitude") override val longitude: Double,

    @SerializedName("Mode") private val _mode: HsCommuteTimeTransportationModeEnum? = null,
    private val enabledMode: HsCommuteTimeTileModes? = null,

    @SerializedName("Minutes") val minutes: Byte
) : Place, HasId, HasLatLng, HasInfoForMarker, Parcelable {

    // Falls back to driving when no mode was given
    override val mode: HsCommuteTimeTransportationModeEnum get() = _mode ?: HsCommuteTimeTransportationModeEnum.Driving

    /**
     * Reads id, name, address, coordinates, then a flag and value for mode, then a flag and value
     * for tile modes, then minutes; the readString()!! for address throws if a null was written.
     */
    private constructor (parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() != 0) HsCommuteTimeTransportationModeEnum.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) HsCommuteTimeTileModes.CREATOR.createFromParcel(parcel) else null,
        parcel.readByte()
    )

    /**
     * Example: id 5, minutes 30 and Transit (2) give (5 + 30 + 2) * 10 = 370; a null mode adds 0,
     * not the Driving fallback's 1.
     */
    val identifier: Int get() = (id + minutes + (_mode?.value ?: 0)) * 10

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)

        // The flag goes first so the constructor knows whether a name string follows.
        _mode?.let {
            parcel.writeInt(1)
            parcel.writeString(_mode.name)
        } ?: parcel.writeInt(0)

        enabledMode?.let {
            parcel.writeInt(1)
            enabledMode.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeByte(minutes)
    }

    override fun describeContents(): Int = 0

    /**
     * Derived from the data class hashCode, so two places with equal fields get the same marker
     * id.
     */
    override val markerId: Long get() = hashCode().toLong()

    override fun getId(): Long = id.toLong()

    /**
     * Since default is non-null, this is true only when there are no tile modes and the mode
     * resolves to Driving, which includes a missing mode.
     */
    val hasOnlyCarCommute get() = enabledMode?.default == null && mode == HsCommuteTimeTransportationModeEnum.Driving

    // Modes whose bit is set in the available mask of the enabled modes
    val availableSelections: List<HsCommuteTimeTransportationModeEnum> get() = (enabledMode?.available?.let {
        // Example: available 5 keeps Driving (1) and Walking (4) in declaration order. An empty
        // match becomes null before EnumSet.copyOf, which throws on an empty plain collection.
        val set = EnumSet.allOf(HsCommuteTimeTransportationModeEnum::class.java)
        set.filter { value ->
            value.value and it != 0
        }.toMutableSet().takeIf { it.isNotEmpty() }?.let { EnumSet.copyOf(it) }
    } ?: run {
        // Reached when there are no tile modes or no bit in the mask matches.
        EnumSet.noneOf(HsCommuteTimeTransportationModeEnum::class.java)
    }).toList()

    /**
     * Naming the companion CREATOR lets Android find it as the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<HsCommuteTimePlace> {
        override fun createFromParcel(parcel: Parcel): HsCommuteTimePlace {
            return HsCommuteTimePlace(parcel)
        }

        override fun newArray(size: Int): Array<HsCommuteTimePlace?> {
            return arrayOfNulls(size)
        }
    }
}
