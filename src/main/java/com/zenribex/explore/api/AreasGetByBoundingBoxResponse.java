/*
 * Wraps the area item parsed from the JSON member "d" and turns it into an
 * HSAreaItemAvailableEvent tagged with the request ID from ResponseWithId.
 */
package com.zenribex.explore.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.zenribex.core.api.producer.CanBuildEvent;
import com.zenribex.core.api.producer.HSAreaItemAvailableEvent;

public abstract class AreasGetByBoundingBoxResponse extends ResponseWithId implements CanBuildEvent {
    abstract HSAreaItem getD();

    public HSAreaItem getHSAreaItem() {
        return getD();
    }

    @Override
    public HSAreaItemAvailableEvent buildEvent() {
        return new HSAreaItemAvailableEvent(getHSAreaItem(), getRequestId());
    }

    /**
     * Gson needs this factory because the class is abstract; reads always produce the concrete
     * AutoValue_ subclass.
     */
    public static TypeAdapter<AreasGetByBoundingBoxResponse> typeAdapter(Gson gson) {
        return new AutoValue_AreasGetByBoundingBoxResponse.GsonTypeAdapter(gson);
    }
}
