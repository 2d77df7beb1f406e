/*
 * Decodes a nullable permission bit field into role checks, computing the three agent roles once
 * at construction.
 */
package com.zenribex.profile.frontend.models.delegates

import com.zenribex.profile.frontend.models.Permission

private const val PERMISSIONS_ADMIN = 1 shl 4
data class PermissionsDelegateImpl(private val permissions: Int?) : PermissionsDelegate {
    private val permissionsSet: Set<Permission> = Permission.getPermissionsFromFlagBit(permissions)
    private val isAgent: Boolean = permissionsSet.contains(Permission.AGENT)
    private val isPaidAgent: Boolean = permissionsSet.contains(Permission.PAID_AGENT)
    private val isMlsAgent: Boolean = permissionsSet.contains(Permission.MLS_AGENT)

    /**
     * Reads the admin bit, value 16, from the raw flags rather than from the decoded set. Null
     * flags give false, while flags of 16 or 17 give true.
     */
    override fun isAdmin(): Boolean = permissions?.let { permissions and PERMISSIONS_ADMIN != 0 } ?: false
    override fun isAgent(): Boolean = isAgent
    override fun isPaidAgent(): Boolean = isPaidAgent
    override fun isMlsAgent(): Boolean = isMlsAgent
}
