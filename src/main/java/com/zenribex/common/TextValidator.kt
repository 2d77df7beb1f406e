/*
 * Provides two fixed validators: one rejects empty or whitespace-only text, and the other accepts
 * any input.
 */
package com.zenribex.common

sealed class TextValidator : Validatable<String> {
    object NotEmpty : TextValidator() {
        override fun isValid(validate: String): Boolean {
            return validate.count() > 0 && !validate.isBlank()
        }
        
    }


    object ValidationNotRequired : TextValidator() {
        override fun isValid(validate: String): Boolean {
            return true
        }
    }

}
