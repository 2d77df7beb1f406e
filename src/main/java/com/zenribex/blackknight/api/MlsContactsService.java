/*
 * Retrofit interface that posts an MLS contacts request as the body of the list endpoint and emits
 * the wrapped list of user items as a single RxJava result.
 */
package com.zenribex.blackknight.api;

import com.zenribex.network.core.GenericWrapper;
import com.zenribex.user.api.model.HsUserItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MlsContactsService {

  /** Lists MLS contacts matching the request */
  @POST("service/MLSContacts/List")
  Single<GenericWrapper<List<HsUserItem>>> list(@Body MLSContactsUseCase.MLSContactsRequest request);
}
