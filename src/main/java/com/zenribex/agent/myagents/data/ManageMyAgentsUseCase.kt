/*
 * Three operations change how an entity relates to the user: ignore it, make it known, or make it
 * the user's own agent. Each one wraps the entity type and id in its own request object and calls
 * the matching MyAgentsService method. The returned Single is subscribed on the io scheduler,
 * passed through ZenribexApi.unwrapObjectSingle(), and observed on the Android main thread, so
 * callers get an HsMyAgentsRelationResult there.
 */
package com.zenribex.agent.myagents.data

import com.zenribex.agent.myagents.api.MyAgentsService
import com.zenribex.agent.myagents.model.HsMyAgentsRelationResult
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Handles manipulating a agent's relationship (IgnoreAgent, MakeKnownAgent, MakeMyAgent)
 */
class ManageMyAgentsUseCase @Inject constructor(private val myAgentsService: MyAgentsService) {
  fun ignoreAgent(entityTypeEnum: Long, entityId: Long): Single<HsMyAgentsRelationResult> {
    // Order matters: subscribeOn starts the call on an io thread, and observeOn comes last, so the
    // unwrap transformer still runs off the main thread and only the final result or error reaches
    // the main thread.
    return myAgentsService.ignoreAgent(MyAgentsService.IgnoreAgentRequest(entityTypeEnum, entityId))
        .subscribeOn(Schedulers.io())
        .compose(ZenribexApi.unwrapObjectSingle())
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Same chain as ignoreAgent, but the request type and service method are the make-known ones.
   */
  fun makeAgentKnown(entityTypeEnum: Long, entityId: Long): Single<HsMyAgentsRelationResult> {
    return myAgentsService.makeKnown(MyAgentsService.MakeKnownRequest(entityTypeEnum, entityId))
        .subscribeOn(Schedulers.io())
        .compose(ZenribexApi.unwrapObjectSingle())
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Same chain again, using the make-mine request and service method.
   */
  fun makeMyAgent(entityTypeEnum: Long, entityId: Long): Single<HsMyAgentsRelationResult> {
    return myAgentsService.makeMine(MyAgentsService.MakeMineRequest(entityTypeEnum, entityId))
        .subscribeOn(Schedulers.io())
        .compose(ZenribexApi.unwrapObjectSingle())
        .observeOn(AndroidSchedulers.mainThread())
  }
}
