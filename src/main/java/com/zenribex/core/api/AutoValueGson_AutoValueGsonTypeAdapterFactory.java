/*
 * Routes Gson adapter lookups to the static typeAdapter(gson) methods of three model classes; Gson
 * calls create for each type it meets and, on a null result, moves on to its other factories.
 */
package com.zenribex.core.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.zenribex.blackknight.api.model.HsBlackKnightSavedSearch;
import com.zenribex.blackknight.api.requests.BKListListingsRequest;
import com.zenribex.explore.api.AreasGetPrimaryByBoundingBoxResponse;

final class AutoValueGson_AutoValueGsonTypeAdapterFactory extends AutoValueGsonTypeAdapterFactory {
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also matches subclasses, so a concrete subtype of a listed model gets that
    // model's adapter.
    if (AreasGetPrimaryByBoundingBoxResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AreasGetPrimaryByBoundingBoxResponse.typeAdapter(gson);
    }
    if (BKListListingsRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BKListListingsRequest.typeAdapter(gson);
    }
    if (HsBlackKnightSavedSearch.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HsBlackKnightSavedSearch.typeAdapter(gson);
    }
    return null;
  }
}
