/*
 * Body that SnapService.endCreate posts: the snap id and whether to force it hidden.
 */
package com.zenribex.snap.api

data class SnapEndCreateRequest(
    val snapID: Long,
    val forceHidden: Boolean,
)
