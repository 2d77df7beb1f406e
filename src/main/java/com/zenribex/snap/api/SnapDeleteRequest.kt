/*
 * Body that SnapService.delete posts; either id may be null, unlike the ids in the update request.
 */
package com.zenribex.snap.api

data class SnapDeleteRequest (
    val snapID: Long?,
    val snapInstanceID: Int?
)
