package com.zenribex.showings.listings.reporting

import kotlinx.coroutines.flow.Flow

/**
 * Creates an empty array with one slot per combined flow.
 */
class FlowArrayFactory(
    private val flows: Array<Flow<*>>
) : Function0<Array<Any?>> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls<Any>(flows.size)
    }
}
