/*
 * A sealed set of stateless string checks, each a singleton that implements Validatable, so a
 * caller picks a rule object and calls isValid. The rules use platform patterns, custom regexes or
 * length bounds from the package constants.
 */
package helper

import android.util.Patterns

sealed class TextValidator : Validatable<String> {
    object TextLengthLimit : TextValidator() {
        /**
         * Inclusive bound, so a string exactly TEXT_LENGTH_LIMIT long passes.
         */
        override fun isValid(validate: String): Boolean = validate.length <= TEXT_LENGTH_LIMIT
    }
    object Email : TextValidator() {
        override fun isValid(validate: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(validate.trim()).matches()
    }
    object Email2 : TextValidator() {
        override fun isValid(validate: String): Boolean =
            """[^\W](\w[-.+]?)+[^\W]@([^\W](\w[-]?)+[^\W])+(\.[a-z]{2,6})+""".toRegex().matches(validate.trim())
    }
    object NotEmpty : TextValidator() {
        override fun isValid(validate: String): Boolean = validate.isNotEmpty() && !validate.isBlank()
    }
    object SingleCode:TextValidator() {
        /**
         * matches needs the whole string to fit, so only a single digit passes: "7" is valid, "12"
         * and "" are not.
         */
        override fun isValid(validate: String):Boolean = "[0-9]".toRegex().matches(validate)
    }
    object TextLengthRange : TextValidator() {
        override fun isValid(validate: String): Boolean =
            validate.length in MIN_INFO_TEXT_LIMIT..MAX_INFO_TEXT_LIMIT && validate.isNotEmpty() && !validate.isBlank()
    }
    object Phone : TextValidator() {
        override fun isValid(validate: String): Boolean =
            android.util.Patterns.PHONE.matcher(validate).matches() && validate.length == MAX_PHONE_NUMBER_LIMIT
    }
    object ValidationNotRequired : TextValidator() {
        override fun isValid(validate: String): Boolean = true
    }
    object ShowError : TextValidator() {
        override fun isValid(validate: String): Boolean = false
    }
}
