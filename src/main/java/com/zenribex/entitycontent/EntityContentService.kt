/*
 * Retrofit endpoints for entity contents, each returning an RxJava Single of a GenericWrapper
 * result. Create describes new content by its type, and confirm marks one URL type of a content by
 * its id.
 */
package com.zenribex.entitycontent

import com.zenribex.entitycontent.requests.ConfirmEntityContentRequest
import com.zenribex.entitycontent.requests.CreateEntityContentRequest
import com.zenribex.entitycontent.responses.HsEntityContentConfirmResult
import com.zenribex.entitycontent.responses.HsEntityContentCreateResult
import com.zenribex.network.core.GenericWrapper
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface EntityContentService {

  /**
   * The Single emits one response or an error; no request is sent until it is subscribed.
   */
  @POST("/service/EntityContents/Create")
  fun create(@Body body: CreateEntityContentRequest): Single<GenericWrapper<HsEntityContentCreateResult>>

  /**
   * urlType chooses whether the Data or the KeyFrame URL of the content is confirmed.
   */
  @POST("/service/EntityContents/Confirm")
  fun confirm(@Body body: ConfirmEntityContentRequest): Single<GenericWrapper<HsEntityContentConfirmResult>>

}
