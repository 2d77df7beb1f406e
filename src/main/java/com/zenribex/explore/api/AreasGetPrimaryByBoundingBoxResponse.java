/*
 * Abstract response that exposes its wrapped area payload and turns it, with its request id, into
 * an area-available event. Gson builds instances through the adapter returned by typeAdapter.
 */
package com.zenribex.explore.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.zenribex.core.api.producer.CanBuildEvent;
import com.zenribex.core.api.producer.HSAreaItemAvailableEvent;

public abstract class AreasGetPrimaryByBoundingBoxResponse extends ResponseWithId implements CanBuildEvent {
    abstract HSAreaWithMetadata getD();

    public HSAreaWithMetadata getHSAreaItemWithMetadata() {
        return getD();
    }

    @Override
    public HSAreaItemAvailableEvent buildEvent() {
        return new HSAreaItemAvailableEvent(getHSAreaItemWithMetadata(),
                getRequestId());
    }
    public static TypeAdapter<AreasGetPrimaryByBoundingBoxResponse> typeAdapter(Gson gson) {
        // Register this factory method with Gson so JSON maps to the concrete generated subclass,
        // since this type is abstract.
        return new AutoValue_AreasGetPrimaryByBoundingBoxResponse.GsonTypeAdapter(gson);
    }
}
