package com.zenribex.profile.backend.models

import com.google.gson.annotations.SerializedName
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.snap.api.model.HsLeadGen
import com.zenribex.user.api.model.HsPhone
import com.zenribex.user.api.model.HsUserAgentDetails
import com.zenribex.user.api.model.HsUserCurrentDetails
import com.zenribex.user.api.model.PostalItem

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
