package com.zenribex.common.attributes

import java.util.UUID

/**
 * Interface that represents the fact that an object can have a Globally-Unique identifier in the [guid] property.
 */
interface GloballyIdentifiable {
    /**
     * The Globally Unique Identifier
     */
    val guid: UUID
}
