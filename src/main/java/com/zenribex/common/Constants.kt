/*
 * Internal constants object; DEFAULT_TAKE holds 30.
 */
package com.zenribex.common

internal object Constants {
    const val DEFAULT_TAKE = 30
}
