/*
 * Immutable values for a migration notice; only migrationDate may be null, and no field has a
 * default.
 */
package com.zenribex

data class MigrationBlockerViewState(
    val message: String,
    val subMessage: String,
    val migrationDate: String?,
    val buttonText: String,
    val isMandatory: Boolean,
    val isPro: Boolean,
    val isConsumer: Boolean
)
