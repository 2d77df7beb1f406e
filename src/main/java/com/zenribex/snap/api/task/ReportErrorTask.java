package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.AbstractJsonApiTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.ReportErrorRequest;

/**
 * Posts a ReportErrorRequest as JSON to the error-report endpoint. The response is described by
 * Wrapper, whose payload is a Boolean.
 */
public class ReportErrorTask extends AbstractJsonApiTask {

    

    public ReportErrorTask(UrlBuilder urlBuilder, ReportErrorRequest reason) {
        // The request object is handed whole to AbstractJsonApiTask.
        super(urlBuilder, reason);
    }

    private static final long serialVersionUID = 6657317662491729518L;

    @Override
    protected Class<? extends Object> getResponseClass() {
        return Wrapper.class;
    }

    @Override
    protected String getEndPoint() {
        return "/service/misc/ReportError";
    }

    /**
     * Binds GenericWrapper to Boolean. Unlike the other wrappers here, it is a public inner class.
     */
    public class Wrapper extends GenericWrapper<Boolean> {}
}
