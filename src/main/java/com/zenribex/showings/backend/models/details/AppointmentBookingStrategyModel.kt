/*
 * Reads and writes a showing's booking strategy as a JSON object whose integer "Current" field
 * picks the variant, with ApprovalRequired also carrying its settings under the "ApprovalRequired"
 * key. The Gson type adapter reads every field in any order before choosing the result, so
 * "Current" may come before or after the settings. Writing always puts "Current" first and adds
 * the nested settings only for ApprovalRequired.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.zenribex.backendmodels.showings.WellKnownAppointmentBookingStrategy

sealed class AppointmentBookingStrategyModel {
    object Automatic : AppointmentBookingStrategyModel()

    data class ApprovalRequired(
        @SerializedName("ApprovalRequired")
        val approvalRequired: ApprovalRequiredSettingsModel,
    ) : AppointmentBookingStrategyModel()

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AppointmentBookingStrategyModel>() {
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val approvalRequiredSettingsModelAdapter  =
            gson.getAdapter(ApprovalRequiredSettingsModel::class.java)

        /**
         * A JSON null token is consumed with nextNull so the stream moves past it, and the result
         * is null; a null reader also yields null.
         */
        override fun read(reader: JsonReader?): AppointmentBookingStrategyModel? {
            if (reader == null || reader.peek() == JsonToken.NULL) {
                reader?.nextNull()
                return null
            }

            reader.beginObject()

            // Default kept when "Current" is absent or matches no known value, so {} reads as
            // Automatic.
            var current = WellKnownAppointmentBookingStrategy.Automatic
            var approvalRequired: ApprovalRequired? = null

            while (reader.hasNext()) {
                val name = reader.nextName()
                // Unknown keys are skipped so extra fields don't break parsing; if a key repeats,
                // the later value overwrites the earlier one.
                when (name) {
                    "Current" ->
                        current = intAdapter.read(reader)
                            .let { value ->
                                WellKnownAppointmentBookingStrategy.values()
                                    .firstOrNull { it.value == value }
                                    ?: WellKnownAppointmentBookingStrategy.Automatic
                            }
                    "ApprovalRequired" -> approvalRequired =
                        approvalRequiredSettingsModelAdapter.read(reader)
                            ?.let { ApprovalRequired(it) }
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // Example: {"Current": ApprovalRequired's number} with no "ApprovalRequired" key
            // returns null, because approvalRequired is set only when that key holds a non-null
            // object; an "ApprovalRequired" object sent alongside an Automatic "Current" is
            // ignored.
            return when(current) {
                WellKnownAppointmentBookingStrategy.Automatic -> Automatic
                WellKnownAppointmentBookingStrategy.ApprovalRequired -> approvalRequired
                WellKnownAppointmentBookingStrategy.ListingAgent -> TODO()
            }
        }

        override fun write(writer: JsonWriter, value: AppointmentBookingStrategyModel?) {
            if (value == null) {
                writer.nullValue()
                return
            }

            writer.beginObject()

            // The when covers both subclasses of the sealed class, so each non-null value writes a
            // "Current" number that read maps back to the same variant.
            when(value) {
                Automatic -> {
                    writer.name("Current")
                    intAdapter.write(writer, WellKnownAppointmentBookingStrategy.Automatic.value)
                }
                is ApprovalRequired -> {
                    writer.name("Current")
                    intAdapter.write(writer, WellKnownAppointmentBookingStrategy.ApprovalRequired.value)

                    writer.name("ApprovalRequired")
                    approvalRequiredSettingsModelAdapter.write(writer, value.approvalRequired)
                }
            }

            writer.endObject()
        }
    }
}
