/*
 * Passes an MLS validation item and optional text to the repository and hands the repository's
 * CreateValidationItemResultEvent back through the caller's callback.
 */
package com.zenribex.centralAuth

import com.zenribex.mls.api.model.HsUserValidationItem
import com.zenribex.mls.event.CreateValidationItemResultEvent
import com.zenribex.user.repo.CreateMlsValidationRepo
import javax.inject.Inject

class CreateMlsValidationUseCase @Inject constructor(
    private val repo: CreateMlsValidationRepo
) {
    operator fun invoke(
        validationItem: HsUserValidationItem,
        deobfuscatedText: String?,
        result: (CreateValidationItemResultEvent) -> Unit
    ) {
        // Each event the repository reports goes to result unchanged; invoke itself returns
        // nothing.
        repo.getMlsValidationItem(
            validationItem = validationItem,
            deobfuscatedText = deobfuscatedText
        ) { event ->
            result(event)
        }
    }
}
