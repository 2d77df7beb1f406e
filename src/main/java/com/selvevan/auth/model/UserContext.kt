/*
 * Holds a user's profile in memory; names, email, phone and photo stay mutable, while id, agent
 * flags and isVerified are fixed.
 */
package com.selvevan.auth.model

data class UserContext(
    val userId: Long? = null,
    var firstName: String = "",
    var lastName: String = "",
    var email: String? = null,
    var phoneNumber: String? = null,
    var userPhoto: String? = null,
    val isAgent: Boolean? = null,
    val isProAgent: Boolean? = null,
    val isProPlusAgent: Boolean? = null,
    val isVerified: Boolean = false
)
