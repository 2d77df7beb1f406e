/*
 * Request body sent to Create; canUsePinCode is the only field with a default, true.
 */
package com.zenribex.mls.api

data class CreateValidationRequest(
        val entityType: Byte,
        val entityID: Int,
        val entityField: Byte,
        val deliveryMethod: Byte,
        val send: Boolean,
        val deobfuscatedText: String?,
        val url: String?,
        val canUsePinCode: Boolean = true
)
