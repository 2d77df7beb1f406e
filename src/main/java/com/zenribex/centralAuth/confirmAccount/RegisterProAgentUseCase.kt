/*
 * Wraps the repository's pro-agent registration call in a cold Flow, so callers can collect its
 * single result with Flow operators.
 */
package com.zenribex.centralAuth.confirmAccount

import com.zenribex.user.api.model.HsRegisterResult
import com.zenribex.user.repo.UserRegisterProAgentRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegisterProAgentUseCase @Inject constructor(private val repo: UserRegisterProAgentRepo) {

    // Emits the single registration result from the repo
    suspend operator fun invoke(validationItemId: Int,
                                pinCode: String,
                                emailAddress: String
    ): Flow<HsRegisterResult> = flow {
        // Nothing runs until the flow is collected, each collection calls the repo again, and a
        // thrown exception reaches the collector.
        emit(repo.registerProAgent(
            validationItemId,
            pinCode,
            emailAddress
        ))
    }
}
