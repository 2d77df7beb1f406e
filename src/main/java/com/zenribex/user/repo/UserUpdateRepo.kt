/*
 * Declares suspending updates to the user and to the profile photo, each returning an ApiResult.
 */
package com.zenribex.user.repo

import com.zenribex.network.core.ApiResult
import com.zenribex.user.api.UpdateProfilePhotoRequest
import com.zenribex.user.api.model.HsUserUpdateResult
import com.zenribex.user.api.request.UsersUpdateRequest

interface UserUpdateRepo {
    suspend fun updateUser(request: UsersUpdateRequest): ApiResult<HsUserUpdateResult>

    /**
     * The photo update carries no payload on success, so callers only check the ApiResult outcome.
     */
    suspend fun updateProfilePhoto(updatePhotoRequest: UpdateProfilePhotoRequest): ApiResult<Unit>
}
