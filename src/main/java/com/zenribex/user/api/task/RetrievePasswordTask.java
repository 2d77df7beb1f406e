/*
 * Requests a password retrieval for one email address by overriding three hooks of
 * GenericHttpTask. fillInRequestBody adds the email as the "email" parameter, getEndPoint gives
 * the service path, and parseJSONResponse turns the reply into a RetrievePasswordResult with the
 * shared Gson instance.
 */
package com.zenribex.user.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.network.core.GenericWrapper;

import java.util.Map;

public class RetrievePasswordTask extends GenericHttpTask {

    private static final long serialVersionUID = 6892110071114776580L;
    private String email;

    public RetrievePasswordTask(UrlBuilder urlBuilder, String email){
        super(urlBuilder);
        this.email = email;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> params) {
        // Passes the email from the constructor unchanged, so an email that is null or badly
        // formed reaches trySetField as it is.
        trySetField(params, "email", email);
    }

    @Override
    protected Object parseJSONResponse(String json) {
        return GsonManager.getInstance().fromJson(json, RetrievePasswordResult.class);
    }

    @Override
    protected String getEndPoint() {
        return "/service/users/RetrievePassword";
    }

    /**
     * The empty subclass gives Gson a concrete class that keeps the Boolean type argument, which a
     * bare generic class token would lose through erasure.
     */
    public final static class RetrievePasswordResult extends GenericWrapper<Boolean> {}
}
