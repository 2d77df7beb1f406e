package com.zenribex.profile.backend.models

fun HsUserDetails.mapToDeprecatedModel(): com.zenribex.user.api.model.HsUserDetails =
    com.zenribex.user.api.model.HsUserDetails().apply {
        UserName = username
        AlternatePhotoUrl = alternatePhotoUrl
        UISections = uiSections
        CurrentDetails = currentDetails
        Hash = hash
        RegistrationStatus = registrationStatus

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
                dateOfBirth = it.dateOfBirth
                estimatedIncome = it.estimatedIncome
                education = it.education
                isVeteran = it.isVeteran
                maritalStatus = it.maritalStatus
                children = it.children
                childrenAge = it.childrenAge
            }
        }

        ClientDetails = clientDetails?.let {
            com.zenribex.user.api.model.HsUserDetails.HsUserClientDetails().apply {
                agent = it.agent?.mapToDeprecatedModel()
            }
        }

        Counts = counts?.let {
            com.zenribex.user.api.model.HsUserDetails.Counts().apply {
                Snaps = it.snaps
                Favorites = it.favorites
                Friends = it.friends
                Clients = it.clients
            }
        }

        id = userId
        facebookID = facebookId
        facebookID2 = facebookId2
        twitterID = twitterId
        firstName = this@mapToDeprecatedModel.firstName
        middleName = this@mapToDeprecatedModel.agentDetails?.middleName
        lastName = this@mapToDeprecatedModel.lastName
        fullName = this@mapToDeprecatedModel.agentDetails?.MLSAgentFullName ?: this@mapToDeprecatedModel.fullName
        email = this@mapToDeprecatedModel.email
        emails = this@mapToDeprecatedModel.emails
        phone = this@mapToDeprecatedModel.phone
        phones = this@mapToDeprecatedModel.phones
        address = this@mapToDeprecatedModel.address
        tags = this@mapToDeprecatedModel.tags
        type = this@mapToDeprecatedModel.type
        status = this@mapToDeprecatedModel.status
        relationState = this@mapToDeprecatedModel.relationState.toInt()
        relationType = this@mapToDeprecatedModel.relationType?.toInt()
        agentDetails = this@mapToDeprecatedModel.agentDetails
        this@apply.agentRole = this@mapToDeprecatedModel.agentRole?.toInt()
        backgroundID = this@mapToDeprecatedModel.backgroundId
        brand = this@mapToDeprecatedModel.brand?.let {
            com.zenribex.user.api.model.HsBrand().apply {
                ID = it.id
                name = it.name
                status = it.status
                aspectRatio = it.aspectRatio?.toFloat()
            }
        }
        remarks = this@mapToDeprecatedModel.remarks
        conversations = this@mapToDeprecatedModel.conversations
        entityID = this@mapToDeprecatedModel.entityId?.toInt()
        entityType = this@mapToDeprecatedModel.entityType
        entityGuid = this@mapToDeprecatedModel.entityGuid
    }
