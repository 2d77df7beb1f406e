/*
 * Exposes the type, numeric id and GUID identifying a profile entity.
 */
package com.zenribex.profile.frontend.models.delegates

interface EntityDelegate {
    val entityType: Byte?
    val entityId: Long?
    val entityGuid: String
}
