package com.zenribex.centralAuth.checkYourEmail

import com.zenribex.centralAuth.utils.CentralAuthProvider
import com.zenribex.central_auth.CentralAuthRepository
import com.zenribex.mls.api.model.HsCreateValidationItemResult
import com.zenribex.network.core.ApiResult
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserDetails
import javax.inject.Inject

/**
 * Use case which invokes check your email related operations
 */
class CheckYourEmailUseCase @Inject constructor(
    private val userManager: UserManager,
    private val repository: CheckYourEmailRepository
) {
    private var centralAuthRepository : CentralAuthRepository? = null
    /**
     * To send verification email; null when the call fails
     */
    suspend fun sendEmailValidation(emailAddress : String?): HsCreateValidationItemResult? {
        return repository.sendEmailValidation(emailAddress).map({ it }, { null })
    }

    /**
     * This will execute resend email operation
     */
    suspend fun resendEmail(
        validationItems: Array<Int>?
    ) : Int? {
        return repository.resendEmailCode(validationItems).map({ it }, { null })
    }

    /**
     * Get user details
     */
    suspend fun getUserDetails() : HsUserDetails? {
        return userManager.getNewMyUserDetails().mapToValue { it }
    }

    fun changePassword() {
    }

    /** set CentralAuthProvider */
    fun setCentralAuthProvider(centralAuthProvider: CentralAuthProvider) {
        centralAuthRepository = centralAuthProvider.provideCentralAuthRepo()
    }
}
