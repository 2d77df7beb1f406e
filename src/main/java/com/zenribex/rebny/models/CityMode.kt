/*
 * Enum of city modes keyed by integer codes; fromInt turns a stored code back into a mode.
 */
package com.zenribex.rebny.models

import java.io.Serializable

enum class CityMode(val mode: Int): Serializable {
    NONE(0),
    NYC(1);

    companion object {
        /**
         * Returns NONE for any code that matches no entry, for example 5.
         */
        @JvmStatic
        fun fromInt(mode: Int): CityMode = CityMode.values().find { it.mode == mode } ?: NONE
    }
}
