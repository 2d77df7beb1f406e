/*
 * API task that sends a request body to the MLS list endpoint and takes MlsListResult as its
 * response type, a class that can build an MlsListEvent.
 */
package com.zenribex.mls;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.AbstractJsonApiTask;

public class MlsListTask extends AbstractJsonApiTask {

    /**
     * A fixed value keeps serialized tasks readable across builds as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -1811159617144738824L;

    public MlsListTask(UrlBuilder urlBuilder, Object requestBody) {
        super(urlBuilder, requestBody);
    }

    @Override
    protected Class<? extends Object> getResponseClass() {
        return MlsListResult.class;
    }

    @Override
    protected String getEndPoint() {
        return "/service/mlss/List";
    }

}
