package com.zenribex.profile.backend.repositories

import com.zenribex.profile.frontend.models.EntityViewAnalyticsSummary

internal object ProfileRepositoryGetAnalyticsSummary4 : Function1<Throwable, EntityViewAnalyticsSummary?> {
    override operator fun invoke(it: kotlin.Throwable): EntityViewAnalyticsSummary? = null
}
