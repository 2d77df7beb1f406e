/*
 * Profile action where the entity id and GUID may be null but the byte type is required.
 */
package com.zenribex.profile.frontend.viewmodel

data class UnFavoriteAction(val entityId: Int?, val entityType: Byte, val entityGuid: String?) : ProfileAction()
