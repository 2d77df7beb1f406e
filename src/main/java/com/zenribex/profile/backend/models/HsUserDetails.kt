/*
 * Holds a full user profile read from JSON and converts it to the older user API model.
 * HsUserDetails adds Gson-mapped profile fields and passes its remaining constructor parameters on
 * to HsUserItem, whose properties the mapper then reads. mapToDeprecatedModel copies the fields
 * into a new deprecated object and builds its nested brand, counts, demographic, client and
 * migration objects. Along the way it widens or narrows numeric types and recurses through the
 * client's agent.
 */
package com.zenribex.profile.backend.models

import com.google.gson.annotations.SerializedName
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.snap.api.model.HsLeadGen
import com.zenribex.user.api.model.HsPhone
import com.zenribex.user.api.model.HsUserAgentDetails
import com.zenribex.user.api.model.HsUserCurrentDetails
import com.zenribex.user.api.model.PostalItem

/**
 * Only the annotated parameters become properties of this class; the trailing ones are forwarded
 * positionally to the HsUserItem constructor, so their order must match its parameter list.
 */
class HsUserDetails(
        @SerializedName("UserName")
        val username: String?,
        @SerializedName("AlternatePhotoUrl")
        val alternatePhotoUrl: String?,
        @SerializedName("Permissions")
        val permissions: Int?,
        @SerializedName("ClientDetails")
        val clientDetails: HsUserClientDetails?,
        @SerializedName("CurrentDetails")
        val currentDetails: HsUserCurrentDetails?,
        @SerializedName("LeadGen")
        val leadGen: HsLeadGen?,
        @SerializedName("UISections")
        val uiSections: List<Int>?,
        @SerializedName("Conversations")
        val conversations: List<HsConversationItem>?,
        @SerializedName("Tags")
        val tags: Int?,
        @SerializedName("DemographicDetails")
        val hsUserDemographicDetails: HsUserDemographicDetails?,
        @SerializedName("HomesRedirectDetails")
        val hsUserHomesMigration: HsUserHomesMigration?,
        @SerializedName("RegistrationStatus")
        val registrationStatus: Int?,
        @SerializedName("EmailVerified")
        val emailVerified: Boolean?,
        @SerializedName("Hash")
        val hash: String?,
        @SerializedName("Preferences")
        val preferences: Int?,

        userId: Int,
        facebookId: Long?,
        facebookId2: String?,
        twitterId: Long?,
        firstName: String?,
        lastName: String?,
        email: String?,
        emails: List<HsEmail>?,
        phone: String?,
        phones: List<HsPhone>,
        status: Int?,
        relationState: Byte,
        relationType: Byte?,
        agentDetails: HsUserAgentDetails?,
        agentRole: Byte?,
        backgroundId: Int?,
        brand: HsBrand?,
        counts: HsCounts?,
        remarks: String?,
        address: PostalItem,
        type: com.zenribex.user.api.model.HsUserItem.Type,
        fullName: String?,
        entityType: Byte?,
        entityId: Long?,
        entityGuid: String?

) : HsUserItem(userId, facebookId, facebookId2, twitterId, firstName, lastName, email, emails, phone, phones, status,
        relationState, relationType, agentDetails, agentRole, backgroundId, brand, counts, remarks, address,
        type, fullName, entityType, entityId, entityGuid)

/**
 * Creates a new deprecated instance and fills it inside apply, where the new object is the inner
 * receiver and this HsUserDetails the outer one; the source is only read.
 */
fun HsUserDetails.mapToDeprecatedModel(): com.zenribex.user.api.model.HsUserDetails =
    com.zenribex.user.api.model.HsUserDetails().apply {
        UserName = username
        AlternatePhotoUrl = alternatePhotoUrl
        // The this@mapToDeprecatedModel label is needed wherever both receivers share a property
        // name: unqualified, the name binds to the new object, which would then copy its own value
        // onto itself.
        UISections = this@mapToDeprecatedModel.uiSections
        CurrentDetails = this@mapToDeprecatedModel.currentDetails
        Hash = this@mapToDeprecatedModel.hash
        RegistrationStatus = this@mapToDeprecatedModel.registrationStatus

        // Nested objects are built only when the source part is present, so a null migration, and
        // likewise null demographics, client details, counts or brand, stays null in the result.
        HomesRedirectDetails = hsUserHomesMigration?.let {
            com.zenribex.user.api.model.HsUserDetails.HomesMigration().apply {
                status = it.status
                redirectDate = it.redirectDate
            }
        }

        Preferences = this@mapToDeprecatedModel.preferences
        Permissions = this@mapToDeprecatedModel.permissions
        LeadGen = this@mapToDeprecatedModel.leadGen
        EmailVerified = this@mapToDeprecatedModel.emailVerified

        DemographicDetails = hsUserDemographicDetails?.let {
            com.zenribex.user.api.model.HsUserDetails.UserDemographics().apply {
                age = it.age
                gender = it.gender
                setDateOfBirth(it.dateOfBirth)
                estimatedIncome = it.estimatedIncome
                education = it.education
                isVeteran = it.isVeteran
                maritalStatus = it.maritalStatus
                children = it.children
                childrenAge = it.childrenAge
            }
        }

        ClientDetails = this@mapToDeprecatedModel.clientDetails?.let {
            com.zenribex.user.api.model.HsUserDetails.HsUserClientDetails().apply {
                // The agent is itself an HsUserDetails, so this recurses one level per nested
                // client-details link and stops at the first null agent or client details.
                agent = it.agent?.mapToDeprecatedModel()
            }
        }

        Counts = this@mapToDeprecatedModel.counts?.let {
            com.zenribex.user.api.model.HsUserDetails.Counts().apply {
                Snaps = it.snaps
                Favorites = it.favorites
                Friends = it.friends
                Clients = it.clients
            }
        }

        setId(userId)
        facebookID = facebookId
        setFacebookID2(facebookId2)
        twitterID = twitterId
        firstName = this@mapToDeprecatedModel.firstName
        // The middle name comes only from agentDetails, so a user without agent details gets a
        // null middle name.
        middleName = this@mapToDeprecatedModel.agentDetails?.middleName
        lastName = this@mapToDeprecatedModel.lastName
        // Prefers the agent's MLS full name; if agentDetails or its mlsAgentFullName is null, the
        // user's own fullName is used.
        fullName = this@mapToDeprecatedModel.agentDetails?.mlsAgentFullName ?: this@mapToDeprecatedModel.fullName
        email = this@mapToDeprecatedModel.email
        emails = this@mapToDeprecatedModel.emails
        phone = this@mapToDeprecatedModel.phone
        phones = this@mapToDeprecatedModel.phones
        address = this@mapToDeprecatedModel.address
        setTags(this@mapToDeprecatedModel.tags)
        setType(this@mapToDeprecatedModel.type)
        status = this@mapToDeprecatedModel.status
        // Byte widens to Int unchanged; relationState is non-null and converts directly, while a
        // null relationType stays null.
        relationState = this@mapToDeprecatedModel.relationState.toInt()
        relationType = this@mapToDeprecatedModel.relationType?.toInt()
        agentDetails = this@mapToDeprecatedModel.agentDetails
        this@apply.agentRole = this@mapToDeprecatedModel.agentRole?.toInt()
        setBackgroundID(this@mapToDeprecatedModel.backgroundId)
        brand = this@mapToDeprecatedModel.brand?.let {
            com.zenribex.user.api.model.HsBrand().apply {
                setID(it.id)
                name = it.name
                status = it.status
                // The Double ratio is narrowed to Float, which keeps about seven significant
                // digits, so 1.7777777777 becomes roughly 1.7777778.
                aspectRatio = it.aspectRatio?.toFloat()
            }
        }
        setRemarks(this@mapToDeprecatedModel.remarks)
        conversations = this@mapToDeprecatedModel.conversations
        // Long.toInt keeps only the low 32 bits, so an ID above Int.MAX_VALUE changes value, for
        // example 4294967297 becomes 1; a null ID stays null.
        setEntityID(this@mapToDeprecatedModel.entityId?.toInt())
        entityType = this@mapToDeprecatedModel.entityType
        entityGuid = this@mapToDeprecatedModel.entityGuid
    }
