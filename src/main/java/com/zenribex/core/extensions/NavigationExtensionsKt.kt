/*
 * Looks up a back stack entry, returning null instead of throwing when it is not found; any
 * Throwable is swallowed.
 */
package com.zenribex.core.extensions

import androidx.annotation.IdRes
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

fun NavController.getBackStackEntryOrNull(@IdRes destinationId: Int): NavBackStackEntry? =
    try {
        getBackStackEntry(destinationId)
    } catch (exception: Throwable) {
        null
    }
