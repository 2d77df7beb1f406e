/*
 * Asks the server for schools related to one school. The request sends schoolID, level and count.
 * parseJSONResponse unwraps an HsSchoolRelated from the JSON envelope and wraps it in a
 * RelatedSchoolsEvent for the callback.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.event.RelatedSchoolsEvent;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.HsSchoolRelated;

import java.util.Map;

public class GetRelatedSchoolsTask extends GenericHttpTask {

    private long schoolID;
    private byte level;
    private int count;

    public GetRelatedSchoolsTask(UrlBuilder urlBuilder, long schoolID, byte level, int count,
            Callback callback) {
        super(urlBuilder);
        this.schoolID = schoolID;
        this.level = level;
        this.count = count;
        setCallback(callback);
    }

    @Override
    protected void fillInRequestBody(Map<String, String> map) {
        // Each value goes through toParam, so the keys must match the names the endpoint expects.
        map.put("schoolID", toParam(schoolID));
        map.put("level", toParam(level));
        map.put("count", toParam(count));
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        GenericParser<Wrapper> wrapper = new GenericParser<Wrapper>();
        wrapper.parse(jsonResponse, Wrapper.class);

        return new RelatedSchoolsEvent(wrapper.getResult().getWrappedObject());
    }

    @Override
    protected String getEndPoint() {
        return "/service/Schools/GetRelated";
    }

    /**
     * This named subclass fixes the wrapped type to HsSchoolRelated. A class literal of the
     * generic GenericWrapper cannot carry a type argument.
     */
    private static class Wrapper extends GenericWrapper<HsSchoolRelated> {
    }
}
