/*
 * Posts a Facebook registration request as JSON and turns the reply's integer code into a
 * LoginResult. A reply code equal to the login success code gives a success result, and any other
 * code becomes the Facebook error code. Both outcomes are marked as a new registration.
 */
package com.zenribex.core.api;

import com.google.gson.Gson;
import com.zenribex.core.api.task.AbstractJsonApiTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.user.api.event.LoginResult;

public class FacebookRegisterTask extends AbstractJsonApiTask {

    private static final String LOG_TAG = FacebookRegisterTask.class.getSimpleName();

    private static final long serialVersionUID = -7616786859116466498L;

    public FacebookRegisterTask(UrlBuilder urlBuilder, Object request) {
        super(urlBuilder, request);
    }

    @Override
    protected Class<? extends Object> getResponseClass() {
        return FacebookRegisterResponse.class;
    }

    @Override
    protected String getEndPoint() {
        return "/service/facebook/Register";
    }

    @Override
    protected Object parseJSONResponse(String responseBody) {
        LoginResult result;
        Gson gson = GsonManager.getInstance();

        // The cast is needed because getResponseClass returns a wildcard type; it holds only while
        // that method returns FacebookRegisterResponse.class.
        FacebookRegisterResponse response = (FacebookRegisterResponse) gson.fromJson(responseBody, getResponseClass());
        // Only an exact match counts, so any other value, including an unknown code, falls to the
        // error branch.
        boolean isUserRegistered = response.getResponseInt() == LoginResult.LOGIN_SUCCESS_CODE;

        if(isUserRegistered) {
            result = new LoginResult (
                    LoginResult.LOGIN_SUCCESS_CODE,
                    true,
                    false
            );
        } else {
            result = new LoginResult (
                    LoginResult.FACEBOOK_ERROR_CODE,
                    true,
                    false
            );
        }

        // Set after both branches, so a failed attempt is also reported as a new registration.
        result.setNewRegistration(true);

        return result;
    }

}
