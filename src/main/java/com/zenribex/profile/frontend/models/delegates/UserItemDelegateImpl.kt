/*
 * Adapts a UserItem to UserItemDelegate by reading each of its fields into a val at construction.
 * From those values it derives a photo flag from a bit of the status, a self flag from the
 * relation type, and initials from the name fields.
 */
package com.zenribex.profile.frontend.models.delegates

import com.zenribex.profile.frontend.models.Brand
import com.zenribex.profile.frontend.models.Email
import com.zenribex.profile.frontend.models.RelationshipType
import com.zenribex.profile.frontend.models.UserAgentDetails
import com.zenribex.profile.frontend.models.UserItem
import java.util.Locale

data class UserItemDelegateImpl(
    private val userItem: UserItem
) : UserItemDelegate {
    override val userId: Int = userItem.userId
    override val facebookId: Long? = userItem.facebookId
    override val facebookId2: String? = userItem.facebookId2
    override val twitterId: Long? = userItem.twitterId
    override val firstName: String? =userItem.firstName
    override val middleName: String? = userItem.middleName
    override val lastName: String? = userItem.lastName
    override val fullName: String? = userItem.fullName
    override val email: String? = userItem.email
    override val emails: List<Email>? = userItem.emails
    override val phone: String? = userItem.phone
    override val status: Int? = userItem.status
    override val relationState: Byte? = userItem.relationState
    override val relationType: Byte? = userItem.relationType
    override val agentDetails: UserAgentDetails? = userItem.agentDetails
    override val agentRole: Byte? = userItem.agentRole
    override val backgroundId: Int? = userItem.backgroundId
    override val brand: Brand? = userItem.brand
    // The lowest status bit marks a user with a photo.
    override val hasPhoto: Boolean = (status != null) && ((status and 1) != 0)
    /**
     * A null relationType gives false; only an exact match with the SELF status code gives true.
     */
    override val isUserItemMe: Boolean = (relationType != null) && (relationType == RelationshipType.SELF.statusCode)

    /**
     * Computed again on each access. It uses the first characters of firstName and lastName, for
     * example "ann" with a null lastName gives "A". Only when both give nothing does it fall back
     * to the first character of each space-separated word of fullName, so "mary jo smith" gives
     * "MJS". Repeated spaces split into empty words, which add nothing.
     */
    override val initials: String
        get() {
            val name = StringBuilder()
            name.append(firstName?.firstOrNull() ?: "")
            name.append(lastName?.firstOrNull() ?: "")
            if (name.isEmpty() && fullName != null && fullName.isNotEmpty()) {
                fullName.split(" ").forEach {
                    name.append(it.firstOrNull() ?: "")
                }
            }
            // Locale.US keeps the uppercasing the same whatever the device locale is.
            return name.toString().uppercase(Locale.US)
        }

}
