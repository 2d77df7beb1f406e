/*
 * Lists pool choices with display labels and Bitmasked values: AnyType is 0, Private is 1 and
 * Community is 6.
 */
package com.zenribex.explore.filter.model

import com.zenribex.core.attributes.Bitmasked

enum class PoolRestrictions(val label: String,
                            override val value: Int) : Bitmasked {
    AnyType("Any", 0), Private("Private", 1), Community("Community", 6)
}
