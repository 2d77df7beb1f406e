package com.zenribex.core.api

/**
 * Brands with integer codes 1, 2 and 4.
 */
enum class CoStarBrand(val value: Int) {
    Homes(1),
    Zenribex(2),
    Citysnap(4)
}
