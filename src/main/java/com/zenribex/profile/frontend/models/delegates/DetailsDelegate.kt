/*
 * Supplies the name to show for a user, which may be null.
 */
package com.zenribex.profile.frontend.models.delegates

interface DetailsDelegate {
    val displayName: String?
}
