/*
 * Fetches details for one school. It sends the school ID and a polygon type as request parameters,
 * unwraps an HsSchoolDetails from the JSON envelope and hands it back inside a SchoolDetailsEvent.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.event.SchoolDetailsEvent;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.HsSchoolDetails;

import java.util.Map;

public class GetSchoolDetailsTask extends GenericHttpTask {

    private long schoolID;
    private byte polygonType;

    public GetSchoolDetailsTask(UrlBuilder urlBuilder, long schoolID, byte polygonType,
            Callback callback) {
        super(urlBuilder);
        this.schoolID = schoolID;
        this.polygonType = polygonType;
        setCallback(callback);
    }

    @Override
    protected void fillInRequestBody(Map<String, String> map) {
        map.put("schoolID", toParam(schoolID));
        // polygonType is a byte passed straight through toParam. This class gives it no range or
        // meaning.
        map.put("polygonType", toParam(polygonType));
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        GenericParser<Wrapper> wrapper = new GenericParser<Wrapper>();
        wrapper.parse(jsonResponse, Wrapper.class);

        return new SchoolDetailsEvent(wrapper.getResult().getWrappedObject());
    }

    @Override
    protected String getEndPoint() {
        return "/service/Schools/GetDetails";
    }

    /**
     * This subclass fixes the wrapped type to HsSchoolDetails, so the parser receives a concrete
     * class.
     */
    private static class Wrapper extends GenericWrapper<HsSchoolDetails> {
    }
}
