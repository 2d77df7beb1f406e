/*
 * Response model for the MLS list call: the items sit in field d, and buildEvent wraps them, even
 * when null, in an MlsListEvent.
 */
package com.zenribex.mls;

import android.util.Log;

import com.zenribex.core.api.producer.CanBuildEvent;

import java.util.List;

public class MlsListResult implements CanBuildEvent {
    private List<HsMlsItem> d;

    @Override
    public Object buildEvent() {
        Log.d("MLS", "Building MlsListEvent with items:" + d);
        return new MlsListEvent(getItems());
    }

    public List<HsMlsItem> getItems() {
        return d;
    }
}
