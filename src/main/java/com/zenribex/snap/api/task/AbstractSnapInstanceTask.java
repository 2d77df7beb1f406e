/*
 * Base HTTP task for requests about one snap instance. It sends snapID and snapInstanceID in the
 * request body and wraps results into a SnapInstanceUpdatedEvent keyed by those ids.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.event.SnapInstanceUpdatedEvent;

import java.util.Map;

public abstract class AbstractSnapInstanceTask extends GenericHttpTask {
    private static final long serialVersionUID = -5245346102939157281L;

    private static final String SNAP_ID = "snapID";
    private static final String INSTANCE_ID = "snapInstanceID";
    protected Long snapId;
    protected Integer snapInstanceId;

    public AbstractSnapInstanceTask(UrlBuilder urlBuilder, Long snapId, Integer snapInstanceId) {
        super(urlBuilder);
        this.snapId = snapId;
        this.snapInstanceId = snapInstanceId;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> params) {
        trySetField(params, SNAP_ID, snapId);
        // Uses the trySetField overload with two extra arguments, 0 and false, unlike the snapID
        // line above.
        trySetField(params, INSTANCE_ID, snapInstanceId, 0, false);
    }

    protected SnapInstanceUpdatedEvent instanceUpdatedEventFor(Object resultObject) {
        // The property address id and property id are passed as 0, because this task holds only
        // the snap ids.
        return SnapInstanceUpdatedEvent.newInstance(snapId, snapInstanceId, 0L, 0L, resultObject);
    }
}
