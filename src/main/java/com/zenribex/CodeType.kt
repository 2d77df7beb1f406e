/*
 * Kinds of code the input fields accept, each with an Int value.
 */
package com.zenribex

enum class CodeType(val input: Int) {
    ZipCode(5),
    VerificationCode(4)
}
