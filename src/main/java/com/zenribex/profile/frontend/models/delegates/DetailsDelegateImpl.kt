/*
 * Picks a display name from optional name and contact fields.
 */
package com.zenribex.profile.frontend.models.delegates

data class DetailsDelegateImpl(
        private val fullName: String?,
        private val firstName: String?,
        private val middleName: String?,
        private val lastName: String?,
        private val userName: String?,
        private val email: String?
): DetailsDelegate{
    /**
     * The first non-null value wins and is fixed at construction, so an empty fullName still beats
     * firstName; if all are null, the result is null.
     */
    override val displayName = fullName ?: firstName ?: lastName ?: userName ?: email
}
