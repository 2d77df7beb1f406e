/*
 * A content-type function that ignores its argument and always returns null.
 */
package com.zenribex.showings.itinerary

object NoContentType : (Any) -> Nothing? {
    override fun invoke(p1: Any): Nothing? = null
}
