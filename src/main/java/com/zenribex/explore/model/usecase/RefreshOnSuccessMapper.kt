/*
 * Turns any successful result into a plain Refresh action, discarding its data.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.network.core.ApiResult

internal object RefreshOnSuccessMapper : (ApiResult.Success<*>) -> ExploreAction.Refresh {

    override fun invoke(
        it: ApiResult.Success<*>
    ) = ExploreAction.Refresh
}
