/*
 * Wraps consumer registration by email and name in a cold Flow that emits one result.
 */
package com.zenribex.centralAuth

import com.zenribex.user.api.model.HsRegisterResult
import com.zenribex.user.repo.UserRegisterConsumerRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegisterConsumerUseCase @Inject constructor(
    val repo: UserRegisterConsumerRepo
) {
    suspend operator fun invoke(
        email: String,
        firstName: String,
        lastName: String
    ): Flow<HsRegisterResult> = flow {
        emit(repo.registerConsumer(email, firstName, lastName))
    }
}
