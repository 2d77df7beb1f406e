package com.zenribex.profile.backend.repositories

import com.zenribex.profile.backend.api.HSGmbLocationResultWithData
import com.zenribex.profile.backend.models.HsUserDetails
import com.zenribex.profile.frontend.models.CheckInDetails
import com.zenribex.profile.frontend.models.EntityViewAnalyticsSummary
import com.zenribex.profile.frontend.models.GmbLocationResult
import com.zenribex.profile.frontend.models.UserDetails
import com.zenribex.snap.api.model.HsCheckInDetails
import com.zenribex.user.whoviewed.model.HsEntityViewAnalyticsSummary

class ProfileRepositoryMappers(
    val mapUserDetails: (HsUserDetails) -> UserDetails,
    val mapCheckInDetails: (HsCheckInDetails) -> CheckInDetails,
    val mapEntityViewAnalyticsSummary: (HsEntityViewAnalyticsSummary) -> EntityViewAnalyticsSummary,
    val mapToGmbLocationResult: (HSGmbLocationResultWithData) -> GmbLocationResult
)
