/*
 * Maps an on/off switch to its Boolean value: On is true, Off is false.
 */
package com.zenribex.showings.listings.settings.acceptshowingssection

enum class Toggle(val value: Boolean) {
    On(value = true),
    Off(value = false)
}
