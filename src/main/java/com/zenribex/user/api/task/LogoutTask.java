/*
 * Calls the users logout endpoint with an empty request body and yields a fresh LogoutResult
 * whatever the JSON reply holds; unlike the login tasks it extends GenericHttpTask.
 */
package com.zenribex.user.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.user.api.model.LogoutResult;

import java.util.Map;

public class LogoutTask extends GenericHttpTask {

    private static final long serialVersionUID = -2058902788367311648L;

    public LogoutTask(UrlBuilder urlBuilder) {
        super(urlBuilder);
    }

    @Override
    protected String getEndPoint() {
        return "/service/users/Logout";
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        // No request data to fill in
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        return new LogoutResult();
    }
}
