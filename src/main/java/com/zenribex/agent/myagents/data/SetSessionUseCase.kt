/*
 * Sets a user session on the server for an entity, with an impersonation mode, a lead page id and
 * five optional UTM values. It returns the server's relation result on the main thread after the
 * call has run on io.
 */
package com.zenribex.agent.myagents.data

import com.zenribex.agent.myagents.api.MyAgentsService
import com.zenribex.agent.myagents.model.HsImpersonateAsEnum
import com.zenribex.agent.myagents.model.HsMyAgentsRelationResult
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Handles setting a user session
 */
class SetSessionUseCase @Inject constructor(private val myAgentsService: MyAgentsService) {
  /**
   * leadPageId is nullable but has no default and comes after the defaulted impersonateAs, so a
   * caller that skips impersonateAs must name leadPageId, for example setUserSession(1L, 42L,
   * leadPageId = null).
   */
  fun setUserSession(entityType: Long,
                     entityId: Long,
                     impersonateAs: HsImpersonateAsEnum = HsImpersonateAsEnum.DEFAULT,
                     leadPageId: Int?,
                     utmSource: String? = null,
                     utmMedium: String? = null,
                     utmTerm: String? = null,
                     utmContent: String? = null,
                     utmCampaign: String? = null
  ): Single<HsMyAgentsRelationResult> {
    // SetSessionRequest is filled by position, so this argument order must match its constructor
    // parameters, and the five UTM strings in particular are easy to swap.
    return myAgentsService.setSession(
        MyAgentsService.SetSessionRequest(
            entityType,
            entityId,
            impersonateAs,
            leadPageId,
            utmSource,
            utmMedium,
            utmTerm,
            utmContent,
            utmCampaign
        )
    )
    .subscribeOn(Schedulers.io())
    .compose(ZenribexApi.unwrapObjectSingle())
    .observeOn(AndroidSchedulers.mainThread())
  }
}
