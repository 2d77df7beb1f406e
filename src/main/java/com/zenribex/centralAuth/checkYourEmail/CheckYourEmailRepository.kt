package com.zenribex.centralAuth.checkYourEmail

import com.zenribex.mls.api.CheckByIDsRequest
import com.zenribex.mls.api.EmailValidationRequest
import com.zenribex.mls.api.ValidationService
import com.zenribex.mls.api.model.HsCreateValidationItemResult
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import javax.inject.Inject

/**
 * Repository which helps to send/resend emails
 *
 * @property validationService  dependency which provides contract for the network call
 * @property repoHelper dependency which provide network call
 */
class CheckYourEmailRepository @Inject constructor(
    private val validationService: ValidationService,
    private val repoHelper: RepoHelper
) {

    /**
     * Resend email code for the given validation items
     *
     * @return the result of execution in the form of [ApiResult]
     */
    suspend fun resendEmailCode(validationItems: Array<Int>?): ApiResult<Int> {
        return repoHelper.responseApiCall {
            validationService.checkByIdsSuspend(CheckByIDsRequest(validationItems, true))
        }
    }

    /**
     * To send verification email
     *
     * @return the result of execution in the form of [ApiResult]
     */
    suspend fun sendEmailValidation(emailAddress : String?): ApiResult<HsCreateValidationItemResult> {
        return repoHelper.apiCall {
            validationService.sendEmailValidation(EmailValidationRequest(emailAddress))
        }
    }
}
