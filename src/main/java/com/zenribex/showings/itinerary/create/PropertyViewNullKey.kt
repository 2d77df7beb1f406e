/*
 * Returns null for any argument, whatever its type.
 */
package com.zenribex.showings.itinerary.create

object PropertyViewNullKey : (Any?) -> Nothing? {
    override operator fun invoke(it: Any?): Nothing? {
        return null
    }
}
