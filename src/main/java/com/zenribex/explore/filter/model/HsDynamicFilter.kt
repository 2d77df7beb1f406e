/*
 * Converts an explore filter to and from JSON through a Gson TypeAdapter and to and from an
 * Android Parcel. In JSON it is one object holding a FilterType integer for a Type constant and a
 * TransitLines array of shapes, each handled by Gson's HsPointOfInterestShape adapter. The Parcel
 * form is a count followed by that many shapes, which the Creator reads back in the same order.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.MalformedJsonException
import com.zenribex.pointofinterest.model.HsPointOfInterestShape

/**
 * Property names shared by read and write, so both sides must change together.
 */
private const val FILTER_TYPE_NAME = "FilterType"
private const val TRANSIT_LINES_NAME = "TransitLines"

sealed class HsDynamicFilter : Parcelable {

    abstract val type: Type

    /**
     * The integer is written as FilterType and matched back against each constant on read, so
     * values must stay unique.
     */
    enum class Type(val value: Int) {
        TransitLines(1)
    }


    class GsonTypeAdapter(gson: Gson) : TypeAdapter<HsDynamicFilter>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val pointOfInterestShapeAdapter: TypeAdapter<HsPointOfInterestShape> = gson.getAdapter(HsPointOfInterestShape::class.java)


        /**
         * A null reader returns null without consuming anything; a JSON null is consumed with
         * nextNull and also yields null.
         */
        override fun read(reader: JsonReader?): HsDynamicFilter? =
            if (reader != null && reader.peek() != JsonToken.NULL) {
                reader.beginObject()

                // Stays null unless a FilterType matches a known constant; a repeated FilterType
                // overwrites it, so the last one wins.
                var type: Type? = null
                val transitLines: MutableList<HsPointOfInterestShape> = mutableListOf()

                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        FILTER_TYPE_NAME -> {
                            val typeValue = intAdapter.read(reader)
                            // A JSON null or an unknown integer such as 2 finds no constant and
                            // leaves type null.
                            type = Type.values().find { value ->
                                typeValue?.let {
                                    value.value == it
                                } ?: false
                            }
                        }

                        // Opens the array, passes each nested object to the shape adapter, skips
                        // other tokens and stops at the closing bracket, which endArray consumes;
                        // for [{..},{..}] two shapes are added.
                        TRANSIT_LINES_NAME -> {
                            @Suppress("ControlFlowWithEmptyBody")
                            loop@ while (reader.peek() != JsonToken.END_ARRAY) {
                                when (reader.peek()) {
                                    JsonToken.END_ARRAY -> break@loop
                                    JsonToken.BEGIN_ARRAY -> reader.beginArray()
                                    JsonToken.END_OBJECT -> reader.endObject()
                                    JsonToken.BEGIN_OBJECT -> transitLines.add(pointOfInterestShapeAdapter.read(reader))
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endArray()
                        }

                        else -> reader.skipValue()
                    }
                }

                reader.endObject()

                // Checked only after the object closes, so property order is free; FilterType 1
                // with no TransitLines gives an empty list, and a null type throws.
                when (type) {
                    Type.TransitLines -> HsTransitLinesFilter(transitLines.toList())
                    else -> throw MalformedJsonException("Type was $type which is unexpected")
                }
            } else {
                reader?.nextNull()
                null
            }


        override fun write(writer: JsonWriter, value: HsDynamicFilter?) {
            when (value) {
                null -> writer.nullValue()
                else -> {
                    writer.beginObject()
                    // Filter Type
                    writer.name(FILTER_TYPE_NAME)
                    intAdapter.write(writer, value.type.value)

                    // Subclasses other than HsTransitLinesFilter get only the FilterType property.
                    when (value) {
                        is HsTransitLinesFilter -> {
                            writer.name(TRANSIT_LINES_NAME)
                            writer.beginArray()
                            value.transitLines.forEach { line ->
                                pointOfInterestShapeAdapter.write(writer, line)
                            }
                            writer.endArray()
                        }

                        else -> Unit
                    }

                    writer.endObject()
                }
            }
        }
    }

    data class HsTransitLinesFilter(val transitLines: List<HsPointOfInterestShape>) : HsDynamicFilter() {
        override val type: Type = Type.TransitLines

        override fun describeContents(): Int = 0

        /**
         * Size first, then each shape in list order; createFromParcel reads this same layout, so
         * both must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            //Parcel
            // Int, Array Of Shape
            parcel.writeInt(transitLines.size)
            transitLines.forEach { pointOfInterestShape ->
                pointOfInterestShape.writeToParcel(parcel, flags)
            }
        }

        class Creator : Parcelable.Creator<HsTransitLinesFilter?> {
            override fun createFromParcel(parcel: Parcel): HsTransitLinesFilter =
                parcel.let {
                    // A count of zero gives an empty list; a negative count makes the ArrayList
                    // constructor throw.
                    val size = it.readInt()
                    val transitLines: MutableList<HsPointOfInterestShape> = ArrayList(size)
                    repeat(size) {
                        transitLines.add(HsPointOfInterestShape.CREATOR.createFromParcel(parcel))
                    }
                    HsTransitLinesFilter(transitLines)
                }

            override fun newArray(size: Int): Array<HsTransitLinesFilter?> =
                arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as the static field Android looks up for Parcelable types.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<HsTransitLinesFilter?> = Creator()
        }
    }
}
