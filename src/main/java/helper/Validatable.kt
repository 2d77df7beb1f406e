/*
 * A single-method validation rule; being a fun interface, it can be implemented with a lambda.
 */
package helper

fun interface Validatable<T> {
    fun isValid(validate: T): Boolean
}
