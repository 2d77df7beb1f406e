/*
 * Exposes role checks derived from a user's permission flags.
 */
package com.zenribex.profile.frontend.models.delegates

interface PermissionsDelegate {
    fun isAdmin(): Boolean
    fun isAgent(): Boolean
    fun isPaidAgent(): Boolean
    fun isMlsAgent(): Boolean
}
