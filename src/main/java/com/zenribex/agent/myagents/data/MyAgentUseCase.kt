/*
 * Fetches one HsMyAgent for an entity type and id, using the same io, unwrap and main-thread chain
 * as the other use cases in this package.
 */
package com.zenribex.agent.myagents.data

import com.zenribex.agent.myagents.api.MyAgentsService
import com.zenribex.agent.myagents.model.HsMyAgent
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Handles fetching a user's (me) agent
 */
class MyAgentUseCase @Inject constructor(private val myAgentsService: MyAgentsService) {
  /**
   * The two longs are passed by position, so callers must not swap the entity type and the entity
   * id.
   */
  fun getMyAgent(entityTypeEnum: Long, entityId: Long): Single<HsMyAgent> {
    return myAgentsService.getMyAgent(
        MyAgentsService.GetMyAgentRequest(
            entityTypeEnum,
            entityId
        )
    )
      .subscribeOn(Schedulers.io())
      .compose(ZenribexApi.unwrapObjectSingle())
      .observeOn(AndroidSchedulers.mainThread())
  }
}
