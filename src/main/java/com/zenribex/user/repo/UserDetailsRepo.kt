package com.zenribex.user.repo

import com.zenribex.network.core.ApiResult
import com.zenribex.user.activity.ImpersonationType
import com.zenribex.user.api.UserGetDetails
import com.zenribex.user.api.model.HsUserDetails

/**
 * A repository for retrieving user details.
 */
interface UserDetailsRepo {

    /**
     * Asynchronously retrieves the logged in user's details.
     *
     * @param impersonationType Configuration type for impersonation.
     */
    suspend fun getUserDetails(impersonationType: ImpersonationType = ImpersonationType.Me): ApiResult<HsUserDetails>

    /**
     * Asynchronously retrieves the specified user's details.
     *
     * @param userGetDetails User details to be retrived.
     */
    suspend fun getUserDetails(userGetDetails: UserGetDetails): ApiResult<HsUserDetails>
}
