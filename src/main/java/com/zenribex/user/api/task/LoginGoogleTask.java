/*
 * Logs in with a Google Plus id and access token. The two values are posted as form fields to the
 * Google Plus login endpoint. The JSON reply, an integer wrapped in GenericWrapper, is turned into
 * a LoginResult and returned as the parsed result.
 */
package com.zenribex.user.api.task;

import com.google.gson.Gson;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.api.task.SecureGenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.user.api.event.LoginResult;

import java.util.Map;

public class LoginGoogleTask extends SecureGenericHttpTask {

    String googlePlusID;
    String googlePlusAccessToken;

    public LoginGoogleTask(UrlBuilder urlBuilder, String id, String token, GenericTask.Callback callback) {
        super(urlBuilder);
        googlePlusID = id;
        googlePlusAccessToken = token;
        setCallback(callback);
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        requestBody.put("googlePlusID", googlePlusID);
        requestBody.put("accessToken", googlePlusAccessToken);
    }

    @Override
    protected String getEndPoint() {
        return "/service/googleplus/Login";
    }

    private class Wrapper extends GenericWrapper<Integer> {

    }

    @Override
    protected Object parseJSONResponse(final String jsonResponse) {
        Gson gson = GsonManager.getInstance();
        Wrapper values = gson
                .fromJson(jsonResponse, Wrapper.class);
        Integer responseInt = values.getWrappedObject();
        LoginResult loginResult;
        // Only a wrapped value of exactly 1 counts as success. A missing value (null) or any other
        // number, such as 0, yields the result built with FACEBOOK_ERROR_CODE instead.
        if (responseInt != null && responseInt == 1)
            loginResult = new LoginResult(LoginResult.LOGIN_SUCCESS_CODE, false, true);
        else
            loginResult = new LoginResult(LoginResult.FACEBOOK_ERROR_CODE, false, true);
        return loginResult;
    }
}
