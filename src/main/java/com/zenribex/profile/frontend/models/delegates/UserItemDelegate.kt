/*
 * Declares the read-only user fields a profile model exposes: mostly nullable raw values, plus the
 * derived hasPhoto, isUserItemMe and initials, which UserItemDelegateImpl computes from the raw
 * ones.
 */
package com.zenribex.profile.frontend.models.delegates

import com.zenribex.profile.frontend.models.Brand
import com.zenribex.profile.frontend.models.Email
import com.zenribex.profile.frontend.models.UserAgentDetails

interface UserItemDelegate {
    val userId: Int
    val facebookId: Long?
    val facebookId2: String?
    val twitterId: Long?
    val firstName: String?
    val middleName: String?
    val lastName: String?
    val fullName: String?
    val email: String?
    val emails: List<Email>?
    val phone: String?
    val status: Int?
    val relationState: Byte?
    val relationType: Byte?
    val agentDetails: UserAgentDetails?
    val agentRole: Byte?
    val backgroundId: Int?
    val brand: Brand?
    val hasPhoto: Boolean
    val isUserItemMe: Boolean
    /**
     * Non-null, but it can be an empty string when no name yields a character.
     */
    val initials: String
}
