/*
 * Maps integer status codes to enum entries by matching value. Any unmatched code, such as 5,
 * falls back to NotWithinMinutes.
 */
package com.zenribex.searchbycommute

enum class CommuteTimeStatus(val value: Int) {
    Estimated(1),
    WithinMinutes(2),
    NotWithinMinutes(3),
    Unknown(8);

    companion object {
        fun fromValue(value: Int): CommuteTimeStatus {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return NotWithinMinutes
        }
    }
}
