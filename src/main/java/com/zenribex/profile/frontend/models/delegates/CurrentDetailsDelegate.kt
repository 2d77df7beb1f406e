/*
 * Exposes one subscription-related yes/no flag taken from the current user's details.
 */
package com.zenribex.profile.frontend.models.delegates

interface CurrentDetailsDelegate {
    val hasProPlus : Boolean
}
