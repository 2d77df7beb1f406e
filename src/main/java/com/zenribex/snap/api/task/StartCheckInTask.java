package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.SecureAbstractJsonApiTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.HsCheckInReturnedValueResult;

/**
 * Starts a check-in by sending a request object through SecureAbstractJsonApiTask to the check-in
 * start endpoint. The reply is parsed here into Wrapper, and the unwrapped
 * HsCheckInReturnedValueResult is returned.
 */
public class StartCheckInTask extends SecureAbstractJsonApiTask {

    public StartCheckInTask(UrlBuilder urlBuilder, Object startCheckInRequest,
            Callback callback) {
        // The request is typed only as Object, so this class does not check its shape.
        super(urlBuilder, startCheckInRequest);
        setCallback(callback);
    }

    @Override
    protected Class<?> getResponseClass() {
        // TODO: Why are we returning null for response class?
        return null;
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        // Parses the body itself into Wrapper and returns only the wrapped check-in result.
        GenericParser<Wrapper> wrapper = new GenericParser<Wrapper>();
        wrapper.parse(jsonResponse, Wrapper.class);

        return wrapper.getResult().getWrappedObject();
    }

    @Override
    protected String getEndPoint() {
        return "/service/checkins/Start";
    }

    /**
     * Fixes GenericWrapper's type to HsCheckInReturnedValueResult for the parser.
     */
    private static class Wrapper extends GenericWrapper<HsCheckInReturnedValueResult> {
    }

}
