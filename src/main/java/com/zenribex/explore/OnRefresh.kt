/*
 * Ignores the user details and always maps them to a Refresh action.
 */
package com.zenribex.explore

import com.zenribex.explore.model.usecase.ExploreAction
import com.zenribex.user.api.model.HsUserDetails
internal val onRefresh = { _: HsUserDetails ->
    ExploreAction.Refresh
}
