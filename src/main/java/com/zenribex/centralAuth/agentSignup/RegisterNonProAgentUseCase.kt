/*
 * Turns one non-pro agent registration into a cold flow that calls the repository with the
 * caller's values, passing empty strings in place of any null email, name or broker name.
 */
package com.zenribex.centralAuth.agentSignup

import com.zenribex.user.api.model.HsRegisterResult
import com.zenribex.user.repo.UserRegisterNonProAgentRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Usecase that invokes register user operation with relevant model
 */
class RegisterNonProAgentUseCase @Inject constructor(
    val repo: UserRegisterNonProAgentRepo
){
    /**
     * Invokes register user operation
     */
    suspend operator fun invoke(
        email: String?,
        firstName: String?,
        lastName: String?,
        mlsID: Long,
        brokerName: String?
    ): Flow<HsRegisterResult> {
        // The repository call runs only when the flow is collected, and again on each collection.
        return flow {
            // Emits exactly one result; an exception from the repository reaches the collector.
            emit(
                repo.registerNonProAgent(
                    email.orEmpty(),
                    firstName.orEmpty(),
                    lastName.orEmpty(),
                    mlsID,
                    brokerName.orEmpty()
                )
            )
        }
    }
}
