/*
 * Fetches the signed-in user's details by posting a UserGetDetails body to UsersService and
 * passing the call through RepoHelper, which turns the response into a Result.
 */
package com.zenribex.data.user

import com.zenribex.common.Result
import com.zenribex.common.api.RepoHelper
import com.zenribex.user.activity.ImpersonationType
import com.zenribex.user.api.model.HsUserDetails
import javax.inject.Inject

class UserRepository @Inject constructor(
        private val usersService: UsersService,
        private val repoHelper: RepoHelper
) {
    /**
     * Always sends userID 0, so the caller only picks whom to impersonate, with Me as the default.
     */
    suspend fun getUserDetails(impersonationType: ImpersonationType = ImpersonationType.Me): Result<HsUserDetails> {
        return repoHelper.responseApiCall {
            usersService.getDetails(
                UserGetDetails(
                    userID = 0,
                    impersonateAs = impersonationType.value
                )
            )
        }
    }
}
