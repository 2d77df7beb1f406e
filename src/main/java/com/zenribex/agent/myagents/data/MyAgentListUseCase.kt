/*
 * Fetches the user's whole agent list for a given filter and impersonation mode. The network work
 * runs on io, the response goes through ZenribexApi.unwrapObjectSingle(), and the list arrives on
 * the main thread.
 */
package com.zenribex.agent.myagents.data

import com.zenribex.agent.myagents.api.MyAgentsService
import com.zenribex.agent.myagents.model.HsImpersonateAsEnum
import com.zenribex.agent.myagents.model.HsMyAgent
import com.zenribex.agent.myagents.model.HsMyAgentListFilterEnum
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Handles fetching the entire list of "My Agents"
 */
class MyAgentListUseCase @Inject constructor(private val myAgentsService: MyAgentsService) {
  /**
   * The filter must be given, but impersonateAs falls back to HsImpersonateAsEnum.DEFAULT, so most
   * callers pass only the filter.
   */
  fun getMyAgentList(filter: HsMyAgentListFilterEnum, impersonateAs: HsImpersonateAsEnum = HsImpersonateAsEnum.DEFAULT): Single<List<HsMyAgent>> {
    return myAgentsService.getMyAgentList(MyAgentsService.GetMyAgentListRequest(
        filter,
        impersonateAs)
    )
        .subscribeOn(Schedulers.io())
        .compose(ZenribexApi.unwrapObjectSingle())
        .observeOn(AndroidSchedulers.mainThread())
  }
}
