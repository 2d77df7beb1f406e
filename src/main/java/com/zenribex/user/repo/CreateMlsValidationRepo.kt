/*
 * Declares a validation lookup whose result event arrives through a callback instead of a return
 * value.
 */
package com.zenribex.user.repo

import com.zenribex.mls.api.model.HsUserValidationItem
import com.zenribex.mls.event.CreateValidationItemResultEvent

interface CreateMlsValidationRepo {
    fun getMlsValidationItem(
        validationItem: HsUserValidationItem,
        deobfuscatedText: String?,
        result: (CreateValidationItemResultEvent) -> Unit
    )
}
