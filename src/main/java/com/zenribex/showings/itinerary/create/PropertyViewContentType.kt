/*
 * Maps a list index to a content type by applying the given function to the item at that index;
 * out-of-range indexes throw.
 */
package com.zenribex.showings.itinerary.create

import com.zenribex.profile.frontend.views.PropertyItem

class PropertyViewContentType(
    private val contentType: (PropertyItem) -> Any?,
    private val items: List<PropertyItem>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
