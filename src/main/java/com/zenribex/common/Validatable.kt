/*
 * A single-method contract for checking whether a value of type T is valid.
 */
package com.zenribex.common

interface Validatable<T> {
    fun isValid(validate: T) : Boolean
}
