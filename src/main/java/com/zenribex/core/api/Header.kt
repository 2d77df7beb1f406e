/*
 * Brand value source; the getter returns Zenribex on every read.
 */
package com.zenribex.core.api

object Header {
    val brand: CoStarBrand get() = CoStarBrand.Zenribex
}
