/*
 * Holds one user's profile data as an immutable value: identity and social IDs, name parts,
 * contact details, relation and agent fields, and optional brand and counts objects.
 */
package com.zenribex.profile.frontend.models

data class UserItem(
    val userId: Int,
    val facebookId: Long?,
    val facebookId2: String?,
    val twitterId: Long?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val nickName: String?,
    val fullName: String?,
    val email: String?,
    val emails: List<Email>,
    val phone: String?,
    val status: Int?,
    val relationState: Byte?,
    val relationType: Byte?,
    val agentDetails: UserAgentDetails?,
    val agentRole: Byte?,
    val backgroundId: Int?,
    val brand: Brand?,
    val counts: Counts?
)
