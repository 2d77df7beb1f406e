/*
 * Maps a list index to a key by applying the given function to items[index]; indexes outside the
 * list throw.
 */
package com.zenribex.showings.itinerary.create

import com.zenribex.profile.frontend.views.PropertyItem

class PropertyViewKey(
    private val key: (PropertyItem) -> Any?,
    private val items: List<PropertyItem>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
