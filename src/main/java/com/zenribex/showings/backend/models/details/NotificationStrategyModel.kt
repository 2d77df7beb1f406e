/*
 * Models how appointment notifications are delivered as a closed set of strategies: three
 * stateless singletons plus one variant that carries a single NotificationMethod channel. The
 * nested GsonTypeAdapter maps these to and from a JSON object holding an integer "Strategy" code
 * and, for the single-channel case only, an integer "Channel" code, both taken from the enums'
 * value fields. Reading falls back to defaults on missing or unknown codes instead of failing.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.zenribex.backendmodels.showings.NotificationMethod

/**
 * Defines complex data structure with type adapter for polymorphic support of notification types
 */
sealed class NotificationStrategyModel {

    object Default : NotificationStrategyModel()
    object None : NotificationStrategyModel()
    object Smart : NotificationStrategyModel()
    data class SingleChannel(
        val channel: NotificationMethod
    ) : NotificationStrategyModel()

    /**
     * Takes the Gson instance only to fetch its Int adapter, so codes are written and parsed the
     * way that instance handles Int.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<NotificationStrategyModel>() {

        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)

        override fun write(writer: JsonWriter, value: NotificationStrategyModel?) {
            if (value == null) {
                writer.nullValue()
                return
            }

            writer.beginObject()

            // Every branch writes "Strategy" first; only SingleChannel adds "Channel".
            when (value) {
                Default -> {
                    writer.name("Strategy")
                    intAdapter.write(writer, WellKnownNotificationStrategy.Default.value)
                }
                None -> {
                    writer.name("Strategy")
                    intAdapter.write(writer, WellKnownNotificationStrategy.None.value)
                }
                is SingleChannel -> {
                    writer.name("Strategy")
                    intAdapter.write(writer, WellKnownNotificationStrategy.SingleChannel.value)
                    writer.name("Channel")
                    intAdapter.write(writer, value.channel.value)
                }
                Smart -> {
                    writer.name("Strategy")
                    intAdapter.write(writer, WellKnownNotificationStrategy.Smart.value)
                }
            }

            writer.endObject()
        }

        override fun read(reader: JsonReader?): NotificationStrategyModel? {
            // A JSON null is consumed so the reader moves past it, and a null reader also yields
            // null.
            if (reader == null || reader.peek() == JsonToken.NULL) {
                reader?.nextNull()
                return null
            }

            reader.beginObject()

            // These defaults hold when a key is absent, so {} reads as Default, and a
            // SingleChannel strategy with no "Channel" reads as
            // SingleChannel(NotificationMethod.None).
            var strategyId: WellKnownNotificationStrategy =
                WellKnownNotificationStrategy.Default
            var singleChannel: NotificationMethod =
                NotificationMethod.None

            // Keys may come in any order, a repeated key keeps its last value, and unknown keys
            // are skipped.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "Strategy" -> {
                        val rawStrategy = intAdapter.read(reader)
                        // An unrecognized code, or a JSON null that reads as null and matches
                        // nothing, becomes Default rather than throwing.
                        strategyId = WellKnownNotificationStrategy.values().firstOrNull { it.value == rawStrategy }
                            ?: WellKnownNotificationStrategy.Default
                    }
                    "Channel" -> {
                        val rawChannel = intAdapter.read(reader)
                        // Unmatched channel codes fall back to NotificationMethod.None in the same
                        // way.
                        singleChannel = NotificationMethod.values().firstOrNull { it.value == rawChannel }
                            ?: NotificationMethod.None
                    }
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // A "Channel" read alongside any other strategy is dropped; only SingleChannel carries
            // it.
            return when (strategyId) {
                WellKnownNotificationStrategy.Default -> NotificationStrategyModel.Default
                WellKnownNotificationStrategy.None -> NotificationStrategyModel.None
                WellKnownNotificationStrategy.SingleChannel -> NotificationStrategyModel.SingleChannel(
                    singleChannel
                )
                WellKnownNotificationStrategy.Smart -> Smart
            }
        }
    }
}
