/*
 * Loads a user's property addresses page by page from SnapService. The size of the list already
 * held is used as the skip offset, and the new page can be joined after that list or replace it.
 */
package com.zenribex.backend.repository

import com.zenribex.core.adapter.HasItems
import com.zenribex.core.adapter.SimpleHasItems
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.snap.api.ListSnapsByUserRequest
import com.zenribex.snap.api.SnapService
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.model.UserPropertyAddressListResult
import javax.inject.Inject

class SnapRepository @Inject constructor(
    val snapService: SnapService,
    private val repoHelper: RepoHelper
) {
    suspend fun listByUser(
        userID: Int,
        oldList: HasItems<HsPropertyAddressItem>? = null,
        discardOldList: Boolean = true,
        pageSize: Int = 30
    ): ApiResult<UserPropertyAddressListResult> {
        return repoHelper.apiCall {
            // With no old list, paging starts at 0. For example, if 30 items are already held, the
            // next request skips 30.
            val skip = oldList?.count ?: 0
            val response =
                snapService.listByUserSuspend(
                    ListSnapsByUserRequest(
                        userID,
                        skip,
                        pageSize
                    )
                ) as SimpleHasItems

            // A full page is taken to mean more may follow. With pageSize 30, a reply of 30 items
            // sets hasMore and a reply of 29 does not.
            response.setHasMore(response.count >= pageSize)
            // The old items are put in front so the merged list keeps its order. With the default
            // discardOldList true, only the new page is returned.
            if (!discardOldList) {
                response.prepend(oldList)
            }
            UserPropertyAddressListResult(response, userID)
        }
    }
}
