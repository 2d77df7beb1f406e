/*
 * Exposes a UUID-typed identifier for implementers to provide.
 */
package com.zenribex.core.attributes

import java.util.UUID

interface GloballyIdentifiable {

    val guid: UUID

}
