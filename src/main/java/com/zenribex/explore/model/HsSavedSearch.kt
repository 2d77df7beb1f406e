/*
 * Holds a saved search whose fields Gson maps from the given JSON keys, and passes it between
 * Android components as a Parcelable. writeToParcel and the private Parcel constructor must stay
 * in lockstep. Most nullable fields are preceded by an int flag, 0 for null and 1 for present, and
 * each list also writes its size before its elements. Criteria and entity joins use their own
 * Parcelable code, while boundary entities and dates use Java serialization. Adding or reordering
 * a field in only one of the two methods shifts every later read.
 */
package com.zenribex.explore.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.user.api.model.HsEntity
import java.util.Date

data class HsSavedSearch(
    @SerializedName("SavedSearchID") val id: Int?,
    @SerializedName("Name") val name: String,
    @SerializedName("Criteria") val criteria: SearchCriteria? = null,
    @SerializedName("BoundaryEntities") val boundaryEntities: List<HsEntity>?,
    @SerializedName("SearchType") val type: HsSavedSearchTypeEnum?,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("CreateDate") val createDate: Date? = null,
    @SerializedName("UpdateDate") val updateDate: Date? = null,
    @SerializedName("Status") val status: Byte? = null,
    @SerializedName("EntityJoins") val entityJoins: List<HsSavedSearchEntityJoin>? = null,
    @SerializedName("ImageUrl") val imageUrl: String? = null
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel wrote them; Kotlin evaluates the arguments
     * left to right, so each read consumes the next slot.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            SearchCriteria.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // For example, two entities are stored as 1, 2, entity, entity; the size presizes
            // buildList and drives repeat.
            val size = parcel.readInt()
            buildList(size) {
                repeat(size) { add(parcel.readSerializable() as HsEntity) }
            }
        } else {
            null
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            HsSavedSearchTypeEnum.valueOf(parcel.readString()!!)
        },
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != 0) {
            parcel.readByte()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            buildList(size) {
                repeat(size) { add(HsSavedSearchEntityJoin.CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (criteria == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            criteria.writeToParcel(parcel, flags)
        }
        if (boundaryEntities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(boundaryEntities.size)
            boundaryEntities.forEach {
                parcel.writeSerializable(it)
            }
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The type is stored by constant name, which the reader resolves with valueOf.
            parcel.writeString(type.name)
        }
        parcel.writeString(description)
        parcel.writeSerializable(createDate)
        parcel.writeSerializable(updateDate)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeByte(status)
        }
        if (entityJoins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entityJoins.size)
            entityJoins.forEach {
                // Each join writes itself inline, matching HsSavedSearchEntityJoin.CREATOR on
                // read.
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so Android's Parcelable lookup finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<HsSavedSearch> {
        override fun createFromParcel(parcel: Parcel): HsSavedSearch {
            return HsSavedSearch(parcel)
        }

        override fun newArray(size: Int): Array<HsSavedSearch?> {
            return arrayOfNulls(size)
        }
    }
}
